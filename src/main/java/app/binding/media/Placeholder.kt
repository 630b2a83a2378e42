/*
 * Type of the parent reference held by MediaSection.
 */
package app.binding.media

class Placeholder {
    override fun hashCode(): Int = null!!

}
