/*
 * Declares an empty marker interface with no members to implement.
 */
package app.binding.media

interface Tag
