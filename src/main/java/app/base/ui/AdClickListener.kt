package app.base.ui

import androidx.appcompat.app.AppCompatActivity

/** The app's base activity: a page asks it to go back, or to close. */
abstract class AdClickListener : AppCompatActivity() {
    @Suppress("DEPRECATION")
    open fun onNavigateBack() {
        onBackPressed()
    }

    fun close() {
        finish()
    }
}
