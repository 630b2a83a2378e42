package app.base.ui.activity.common.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the app's page activities: [setupWindow] sets up the window, then [initView] the page, when it is made. */
open class AdClickListener : AppCompatActivity() {
    open fun setupWindow() {}

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        initView()
    }
}
