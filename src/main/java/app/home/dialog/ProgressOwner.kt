package app.home.dialog

/** The scanning dialog whose progress an observer shows. */
class ProgressOwner(val owner: ProgressDialogFragment)
