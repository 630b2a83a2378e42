package com.camera.module.ui.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the camera pages: [initWindow] sets up the window and what the page shows when it is made. */
abstract class BaseCameraActivity : AppCompatActivity() {
    abstract fun initWindow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
    }
}
