package unnamed

/**
 * The actions of the about page's document rows. What each row opens is not in this code (neither its page nor
 * its address), so a tap on one runs nothing.
 */
enum class ChainedFilter : Runnable {
    FIRST, SECOND, THIRD, FOURTH;

    override fun run() {}
}
