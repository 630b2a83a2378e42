package app.lifecycle.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds the observer to the lifecycle, wrapped so that a wrapper of it removes it again. */
fun Lifecycle.actor(observer: DefaultLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}
