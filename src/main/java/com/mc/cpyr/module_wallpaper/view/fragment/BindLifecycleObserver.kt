/*
 * Drives the detail fragment's playback window from its lifecycle: resume on resume unless the
 * user paused it, pause on pause, and on destroy release the window, detach the page callback and
 * empty the player cache. Every event is logged first, and other events are ignored.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import androidx.lifecycle.Lifecycle
import app.image.utils.ConfigRegistry
import app.ui.databinding.PreviewPagerBinding
import app.codec.text.core.TextDecoder
import androidx.lifecycle.LifecycleOwner
import support.lifecycle.StateChangeObserver
import support.text.StringDecoder

/**
 * [StateChangeObserver] 实现。
 * 根据宿主 Fragment 的生命周期事件恢复、暂停或释放播放，并在销毁时清理资源。
 */
class BindLifecycleObserver(
    private val fragment: WallpaperDetailFragment
) : StateChangeObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        ConfigRegistry.Instance.getStore().log(TextDecoder.decode(byteArrayOf(), 182) + event)

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                ConfigRegistry.Instance.getStore().log(StringDecoder.decode(byteArrayOf(), 160) + !fragment.pausedManually.get())

                // When pausedManually holds true, returning to the fragment leaves the window
                // paused, so a manual pause survives a background trip.
                if (!fragment.pausedManually.get()) {
                    ConfigRegistry.Instance.getStore().log(TextDecoder.decode(byteArrayOf(), 192))
                    fragment.window.resume()
                }

                // 需要时准备壁纸。
                if (fragment.wallpaperState.shouldPrepare.getValue() == true) {
                    // Comparing with true treats a null shouldPrepare value like false, so
                    // preparation is skipped.
                    fragment.prepareWallpaper()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                fragment.window.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                fragment.window.release()

                // 注销翻页回调，并逐个释放、移除缓存的资源。
                val pager = (fragment.binding as PreviewPagerBinding).viewPager
                pager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)

                // Removing through the iterator while walking avoids a
                // ConcurrentModificationException; each player is released before its entry is
                // dropped, leaving the map empty.
                val iterator = fragment.playbackHelper.value.players.entries.iterator()
                while (iterator.hasNext()) {
                    iterator.next().value.release()
                    iterator.remove()
                }
            }
            else -> Unit
        }
    }
}
