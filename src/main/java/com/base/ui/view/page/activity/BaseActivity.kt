package com.base.ui.view.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that sets up what it shows in [onCreate] without arguments, once it is created. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun onCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }
}
