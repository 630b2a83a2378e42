package com.framework.activity.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that shows its layout, then sets up its views and its data when it is created. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initViews()
        initData(savedInstanceState)
    }
}
