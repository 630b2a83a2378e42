package app.main.common.tools

import app.logging.core.TaggedLogger
import app.routing.fragment.DefaultRouteName

/** Where the home page logs: by default under the page router's tag. */
object LogTarget {
    val DEFAULT: TaggedLogger get() = DefaultRouteName
}
