/*
 * Holds a lock-free concurrent queue exposed directly as a public field.
 */
package app.queue

import java.util.concurrent.ConcurrentLinkedQueue

class SafeQueue<T> {

    @JvmField
    val items = ConcurrentLinkedQueue<T>()
}
