/*
 * Lets adapter code use GroupAdapter's nested click listener by this shorter name.
 */
package app.ad.ui.adapter

typealias OnGroupClickListener = GroupAdapter.OnGroupClickListener
