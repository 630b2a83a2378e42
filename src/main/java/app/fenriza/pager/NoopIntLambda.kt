/*
 * Function object that takes an Int, ignores it and does nothing.
 */
package app.fenriza.pager

object NoopIntLambda : (Int) -> Unit {
    override fun invoke(i: Int) {
    }
}
