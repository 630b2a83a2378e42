/*
 * Holds one process-wide started flag, shared through a single object.
 */
package app.safety

import java.util.concurrent.atomic.AtomicBoolean

object StatusFlags {
    var started = AtomicBoolean()
}
