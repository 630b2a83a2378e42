/*
 * Abstract contract for testing MediaSection values, either one section or through an optional
 * consumer.
 */
package app.core.base.binding.filter.matcher

import app.binding.media.MediaSection
import lib.action.core.consumer.ActionConsumer

abstract class Matcher2 {
    abstract fun matches(section: MediaSection): Boolean
    abstract fun matchesAll(consumer: ActionConsumer<MediaSection>?): Boolean
}
