package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The app's base activity: it sets its content in initContentView(); a page asks it to go back, or to close. */
abstract class AdClickListener : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    open fun initContentView() {}

    @Suppress("DEPRECATION")
    open fun onNavigateBack() {
        onBackPressed()
    }

    fun onAdClick() {
        onNavigateBack()
    }

    fun onNavigationClick() {
        onNavigateBack()
    }

    fun close() {
        finish()
    }
}
