package app.ad.loader3

/** Runs a state change on the thread that it is posted to. */
class BooleanResultConsumer(private val action: AdDialog) : Runnable {
    override fun run() {
        action.accept(true)
    }
}
