// Stand-in for drakeet's ObscureDefaultLifecycleObserverWrapper (Pure Writer's lifecycle helper, served by no
// registry): a lifecycle observer that hands each event to the observer it wraps and equals any wrapper of it.
package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver

class ObscureDefaultLifecycleObserverWrapper(private val observer: DefaultLifecycleObserver) :
    DefaultLifecycleObserver by observer {

    override fun equals(other: Any?) = other is ObscureDefaultLifecycleObserverWrapper && other.observer == observer

    override fun hashCode() = observer.hashCode()
}
