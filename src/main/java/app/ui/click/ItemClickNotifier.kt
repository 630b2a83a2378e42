package app.ui.click

/** Hook told of each click on a template of the background lists; nothing listens to it in this build. */
object ItemClickNotifier {
    fun notifyItemClicked() {}
}
