/*
 * Declares an empty interface with no members and no behavior.
 */
package app.dao.item

interface Marker{}
