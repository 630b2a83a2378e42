package app.installpopup

/** The tag of the app's warning log. */
object AppInstallPopupScenes {
    const val GetTaskDataLambda3 = "AppInstallPopupScenes"
}
