package app.ui.dialog3

/** The loading message dialog of the base fragment: the message dialog written in app.ui.dialog2. */
typealias o0O0oo00 = app.ui.dialog2.MessageDialog
