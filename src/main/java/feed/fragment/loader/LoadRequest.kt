/*
 * Pairs a click listener with an optional tab item.
 */
package feed.fragment.loader

import base.app.core.di.holder.AdClickListener
import ad.config.model.AdTabs

class LoadRequest(val options: AdClickListener, val component: AdTabs.TabItem?)
