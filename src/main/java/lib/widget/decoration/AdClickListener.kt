package lib.widget.decoration

/** The news list's divider under the name that the single news list uses. */
typealias AdClickListener = androidx.recyclerview.widget.DividerItemDecoration
