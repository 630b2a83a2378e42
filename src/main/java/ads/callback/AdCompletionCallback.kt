/*
 * Declares one no-argument callback, onComplete, for implementers to signal that something has
 * finished.
 */
package ads.callback

interface AdCompletionCallback {
    fun onComplete()
}
