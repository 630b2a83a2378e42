/*
 * Gives a resource wrapping a list of media items the short name ObservedData.
 */
package app.data.source.model.entity.state

import app.api.model.MediaItem
import app.core.lib.base.data.resource.Resource

typealias ObservedData = Resource<List<MediaItem>>
