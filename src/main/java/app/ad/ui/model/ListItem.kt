/*
 * A list row whose itemType defaults to 1 (image layout); binder caches its ad request.
 */
package app.ad.ui.model

import ad.view.callback.AdCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 列表条目数据模型
 */

class ListItem(override val itemType: Int = 1) : MultiItemEntity {
    var imageUrl: String = ""
    /**
     * 广告加载器的绑定容器
     */
    var binder: AdCallback? = null

}
