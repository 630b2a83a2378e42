package com.common.framework.ui.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity set up in two steps when it is created: onPrepare (intent and window), then initContent (what it shows). */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun onPrepare(savedInstanceState: Bundle?)

    abstract fun initContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrepare(savedInstanceState)
        initContent()
    }
}
