package lib.lifecycle.manager.helper

/** Helper that the lifecycle manager of a secondary process holds. */
class AppHelper
