/*
 * Turns an AdInfo into a rendered view. Subclasses supply the root layout and any optional title,
 * text, image, container and action views, and createView fills each one that is present. The
 * filled views are collected in a list, which is handed to info.viewMap once the target group is
 * attached to a window.
 */
package app.ui.render

import ad.view.info.AdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.util.text.codec.StringCodec
import app.imageloader.ImageLoaderImpl

/**
 *【广告视图工厂基类】
 *
 * 作用：
 * 负责“创建广告 View + 绑定字段”
 * 👉 负责把 AdInfo → 变成【可渲染的 View 树】
 *
 * 典型流程：
 * AdInfo → createView() → createContainer()/createTitleView() → 绑定字段 → 返回 View
 */

abstract class BaseViewFactory : ViewFactory {

    companion object {
        init { StringCodec.decode(byteArrayOf(), 39) }
    }

    override fun createView(context: Context, group: ViewGroup, info: AdInfo): View {

        // The root is inflated before any optional view is requested, and it is returned as-is
        // whatever the optional steps do.
        val rootView = inflateContent(context, group, info)
        // Holds each non-null optional view in this order: container, title, subtitle, footer,
        // icon, image. The action view is never added.
        val viewList: MutableList<View> = mutableListOf()

        createContainer()?.let { container ->
            viewList.add(container)
            container.removeAllViews()
            // addView throws if the child already has a parent, so the ad view's old parent is
            // emptied first. Every child of that parent is removed, not just the ad view.
            if (info.view.parent != null) {
                (info.view.parent as? ViewGroup)?.removeAllViews()
            }
            container.addView(info.view)

        }

        createTitleView()?.let { title ->
            viewList.add(title)
            title.text = info.title
        }

        createSubtitleView()?.let { subtitle ->
            viewList.add(subtitle)
            subtitle.text = info.description
        }

        createFooterView()?.let { footer ->
            viewList.add(footer)
            footer.text = info.brand
        }

        createIconView()?.let {
            viewList.add(it)
            // The icon view is filled from info.url through the shared image loader, while the
            // image view below uses the bitmap in info.icon.
            ImageLoaderImpl.instance.loadWithSize(it, info.url)
        }

        createImageView()?.let {
            viewList.add(it)
            // A recycled bitmap cannot be drawn, so it is skipped and the view keeps its current
            // visibility.
            info.icon?.takeIf { !it.isRecycled }?.let { bitmap ->
                it.visibility = View.VISIBLE
                it.setImageBitmap(bitmap)
            }
        }

        createActionView()?.apply {
            // The click handler is built from the same AdInfo, so a tap reports this ad.
            setOnClickListener(ActionClickListener(info))
        }

        // 已附加到窗口时立即回调，否则等到附加后再回调
        if (group.isAttachedToWindow){
            info.viewMap?.accept(group, viewList)
        }else{
            // group is passed both as the view that owns the listener and as the group reported to
            // viewMap.
            group.addOnAttachStateChangeListener(
                AttachStateListener(
                    group,
                    info,
                    group,
                    viewList
                )
            )
        }

        return rootView
    }

    /**
     * 宿主创建容器 View（可为空）
     * 承载主体广告视图
     */
    abstract fun createContainer(): ViewGroup?

    /**
     * 宿主提供广告内容 View
     * 作为 createView 的返回值
     */
    abstract fun inflateContent(context: Context, group: ViewGroup, info: AdInfo): View

    /**
     * 标题 View（可为空）
     * 例如：返回广告标题View
     * @See createSubtitleView
     */
    open fun createTitleView(): TextView? {
        // A null return skips this field entirely, so subclasses override only the views their
        // layout actually has.
        return null
    }

    /**
     * 副标题（描述）View（可为空）
     * 例如：返回广告描述/文案View
     * @See createTitleView
     */
    open fun createSubtitleView(): TextView? {
        return null
    }

    /**
     * 底部信息（如品牌/来源） View（可为空）
     */
    open fun createFooterView(): TextView? {
        return null
    }

    /**
     * 图标 ImageView（可为空）
     * 比如：返回广告图形Image
     */
    open fun createIconView(): ImageView? {
        return null
    }

    /**
     * 主图 ImageView（可为空）
     * 比如：返回封面图ImageView
     * @See createIconView
     */
    open fun createImageView(): ImageView? {
        return null
    }

    /**
     * 可点击区域 View（可为空）
     */
    open fun createActionView(): View? {
        return null
    }


    /**
     * One-shot listener that delivers the collected views to info.viewMap on the first attach and
     * ignores detach.
     */
    class AttachStateListener(
        private val view: View,
        private val info: AdInfo,
        private val group: ViewGroup,
        private val list: MutableList<View>
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The listener unregisters before notifying, so later reattaches do not report the
            // same list again.
            view.removeOnAttachStateChangeListener(this)
            info.viewMap?.accept(group, list)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }
}
