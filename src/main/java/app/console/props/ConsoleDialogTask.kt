package app.console.props

import androidx.fragment.app.FragmentActivity

/** Opens the console over an activity. */
class ConsoleDialogTask(private val activity: FragmentActivity) : Runnable {
    override fun run() {
        ConsoleFragment3().show(activity.supportFragmentManager, ConsoleFragment3::class.java.simpleName)
    }
}
