package app.module.base.platform.core

import app.logging.core.TaggedLogger

/** The tagged logs of the app's modules. */
object EventNames {
    /** The news pages' log. */
    object NEWS : TaggedLogger()
}
