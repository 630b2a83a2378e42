/*
 * Holds mutable list state: messages (null until set), titles and a column count.
 */
package linkdata.model

import app.share.core.ui.message.payload.ShareMessage

class ListState {
    var items: List<ShareMessage>? = null
    var title: String = ""
    var subtitle: String = ""
    var columns: Int = 1

}
