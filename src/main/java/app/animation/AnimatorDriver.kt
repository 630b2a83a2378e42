/*
 * Base for drivers that run a view animation and publish its events through one LiveData store,
 * with subclasses supplying start, resume, pause and release. Construction hooks the owner's
 * lifecycle so that onResume, onPause and onDestroy call resume, pause and release, then hands the
 * store to the callback.
 */
package app.animation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import app.lifecycle.ext.actor
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

abstract class AnimatorDriver(
  var owner: LifecycleOwner,
  callback: (MutableLiveData<AnimationEvent>) -> Unit
) {

  abstract fun start(view: View, duration: Long, vararg values: Float)

  abstract fun resume()

  abstract fun pause()

  abstract fun release()

  /**
   * Declared above init so that the lazy delegate exists when init passes store to callback.
   */
  val store: MutableLiveData<AnimationEvent> by lazy { MutableLiveData<AnimationEvent>() }


  init {
    val lifecycle = owner.lifecycle
    val observer = object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {}
      override fun onStart(owner: LifecycleOwner) {}
      override fun onResume(owner: LifecycleOwner) {
        this@AnimatorDriver.resume()
      }

      override fun onPause(owner: LifecycleOwner) {
        this@AnimatorDriver.pause()
      }

      override fun onStop(owner: LifecycleOwner) {}
      override fun onDestroy(owner: LifecycleOwner) {
        this@AnimatorDriver.release()
        lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
      }
    }
    lifecycle?.actor(observer)
    callback(store)
  }
}
