package ad.view.callback

import app.ui.render.ViewFactory

/**
 * 广告回调接口
 * 定义广告生命周期事件的回调方法
 */
interface AdCallback {
    /** 关闭广告 */
    fun close()
    /** 广告视图附加到宿主回调 */
    fun onAdAttached(host: AdHost, view: ViewFactory): Boolean
    /** 广告被点击回调 */
    fun onAdClicked(host: AdHost, view: ViewFactory, data: ViewFactory): Boolean

}
