package app.ui.list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that sets up its views, then its window, when it is created. */
abstract class BaseActivity : AppCompatActivity() {

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected abstract fun initWindow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        initWindow()
    }
}
