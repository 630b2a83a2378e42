package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.media.ResultCallback
import app.feed.ui.BooleanResultCallback
import app.feed.ui.StartupResultCallback
import app.startup.sdk.PermissionRequester
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * Base of a launch screen: it sets up its view, asks for the permissions that the screen names, then starts the
 * app ([launchStartup]); the steps run in turn on the screen's lifecycle.
 */
abstract class SimpleStartupActivity : AppCompatActivity() {

    /** The steps of the start. */
    enum class Step {
        LAUNCH;

        fun describe(): String = name
    }

    /** One step of the start, as its result callback reports it. */
    class StartupStep(val `val$source`: Step)

    abstract fun setupView()

    abstract fun getPermissions(): Array<String>

    abstract fun checkPermissions(): Array<String>

    /** Starts the app; the code it gives is reported. */
    abstract fun launchStartup(): Int

    abstract fun onDestroyed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        lifecycleScope.launch {
            suspendCoroutine<Boolean> { cont ->
                PermissionRequester.requestPermissions(
                    this@SimpleStartupActivity, getPermissions(), ResultCallback { }, BooleanResultCallback<Boolean>(cont)
                )
            }
            suspendCoroutine<Boolean> { cont -> StartupResultCallback<Int>(StartupStep(Step.LAUNCH), cont).accept(launchStartup()) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyed()
    }
}
