/*
 * Declares a single-method, no-argument callback interface for signalling completion.
 */
package app.links

interface CompletionListener {

    fun onComplete()
}
