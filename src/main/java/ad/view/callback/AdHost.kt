package ad.view.callback

import android.app.Activity
import android.view.ViewGroup

/**
 * 广告宿主接口
 * 定义广告与宿主交互的标准方法
 */
interface AdHost {
    /** 获取宿主根视图 */
    fun getParent(): ViewGroup?
    /** 添加子视图到宿主 */
    fun addChild(view: Any)
    /** 从宿主移除子视图 */
    fun removeChild(view: Any): Boolean
    /** 获取宿主 Activity */
    fun getActivity(): Activity?
    /** 关闭广告宿主 */
    fun close()
}
