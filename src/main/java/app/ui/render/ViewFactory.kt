package app.ui.render

/** Shows or hides the view that holds an ad. */
interface ViewFactory
