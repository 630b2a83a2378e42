/*
 * Tracks swipes in the wallpaper pager. Drag start records the current item, scrolling compares
 * against it to set the fragment's scrollingBackward flag, and selection uses that flag with the
 * loaded range to decide whether to register a data observer or refresh the repository. After each
 * selection a page switch is posted to the pager and a first/last page load check is queued for
 * the fragment.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import androidx.viewpager2.widget.ViewPager2
import app.base.common.functional.option.None
import app.base.common.functional.option.Option
import app.base.common.functional.option.Some
import app.ui.databinding.PreviewPagerBinding
import app.base.common.ui.state.KeyObserver
import app.codec.builder.core.StringAppender
import app.codec.text.core.TextDecoder
import app.event.hub.observer.core.ObserverHub
import app.logging.tree.core.output.util.TagLogger
import app.ui.lifecycle.task.post.helper.LifecycleTasks
import support.text.StringDecoder

/**
 * [ViewPager2.OnPageChangeCallback] 实现类。
 * 记录翻页日志，在需要时注册观察者或刷新数据，并在翻页后激活页面、检查是否需要加载更多。
 */
class PageChangeCallback(
    val fragment: WallpaperDetailFragment
) : ViewPager2.OnPageChangeCallback() {

    /** 开始拖动时的页面索引，用于判定滚动方向。 */
    var previousPage = 0

    override fun onPageScrollStateChanged(state: Int) {
        // Only drag start snapshots the item; settling and idle leave previousPage unchanged, so
        // direction is measured from where the drag began.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            val binding = fragment.binding as PreviewPagerBinding
            previousPage = binding.viewPager.getCurrentItem()
        }
    }

    override fun onPageSelected(position: Int) {
        TagLogger.tag(TextDecoder.decode(byteArrayOf(), 34)).print(StringDecoder.decode(byteArrayOf(), 176) + position)

        val wallpaperState = fragment.wallpaperState
        val storeType = StringDecoder.decode(byteArrayOf(), 79)

        // 向后滚动时以已加载范围的起点为参照，否则以终点为参照。
        val edgeOption: Option<Int> = if (fragment.scrollingBackward) {
            Some(wallpaperState.loadedRange[0])
        } else {
            None
        }
        // Example: with loadedRange [10, 20], scrolling forward to 27 gives safeIndex 20 and
        // distance 7, so it reaches the observer branch. Scrolling forward to 23 gives a distance
        // of 3 and is skipped. Scrolling backward uses 10 instead.
        val safeIndex = when (edgeOption) {
            is Some -> edgeOption.value
            None -> wallpaperState.loadedRange[1]
        }

        val logger = wallpaperState.logger()
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 119, builder, position)
        logger.print(
            builder.append(StringDecoder.decode(byteArrayOf(), 31))
                .append(wallpaperState.loadedRange[0]).append(StringDecoder.decode(byteArrayOf(), 150))
                .append(wallpaperState.loadedRange[1]).append(']').toString()
        )

        // Both ends of loadedRange are inclusive.
        if (position >= wallpaperState.loadedRange[0] && position <= wallpaperState.loadedRange[1]) {
            // 位于已加载范围内，无需处理。
            wallpaperState.logger().print(TextDecoder.decode(byteArrayOf(), 227))
        } else if (Math.abs(position - safeIndex) < 5) {
            // 距离参照位置较近，无需处理。
            wallpaperState.logger().print(TextDecoder.decode(byteArrayOf(), 161))
        } else {
            wallpaperState.logger().print(TextDecoder.decode(byteArrayOf(), 143) + wallpaperState.observerRegistered)

            // observerRegistered is set true before adding, so while it stays true, later far-off
            // selections only log.
            if (!wallpaperState.observerRegistered) {
                val observerHub = ObserverHub.Companion

                // 检查是否已经持有对应类型的观察者。
                when {
                    // 尚未持有时注册观察者。
                    !observerHub.getInstance().hasObserver(storeType) -> {
                        wallpaperState.logger().print(TextDecoder.decode(byteArrayOf(), 176))

                        wallpaperState.observerRegistered = true

                        observerHub
                            .getInstance()
                            .addObserver(storeType, KeyObserver(wallpaperState, storeType))
                    }

                    else -> {
                        wallpaperState.logger().print(StringDecoder.decode(byteArrayOf(), 23))
                        // If the hub already holds an observer for storeType, the repository is
                        // refreshed instead of adding a second one, and observerRegistered is left
                        // unchanged.
                        wallpaperState.repository.refresh(storeType)
                    }

                }
            } else {
                // 已注册观察者，仅记录日志。
                wallpaperState.logger().print(TextDecoder.decode(byteArrayOf(), 132))
            }
        }

        (fragment.binding as PreviewPagerBinding).viewPager.post(ScrollToPageRunnable(this,position)  )
        LifecycleTasks.of(fragment).enqueue(PageLoadRunnable(this,position)  )
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // A position equal to previousPage gives no direction, so the flag keeps its last value.
        if (position == previousPage) {
            return
        }
        fragment.scrollingBackward = position < previousPage
    }
}
