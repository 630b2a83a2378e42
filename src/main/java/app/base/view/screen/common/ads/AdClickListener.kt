package app.base.view.screen.common.ads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the editor's activity: [initData] sets the content and reads the intent, then [setupWindow] the window and the views. */
abstract class AdClickListener : AppCompatActivity() {
    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun setupWindow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        setupWindow()
    }
}
