package com.framework.core.base.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity made in steps: [onPreCreate] before it is created, then [setContentLayout] (what it shows) and
 * [setupWindow] (its window and views).
 */
abstract class BaseActivity : AppCompatActivity() {
    open fun onPreCreate(savedInstanceState: Bundle?) {}

    open fun setContentLayout(bundle: Bundle?) {}

    open fun setupWindow() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentLayout(savedInstanceState)
        setupWindow()
    }
}
