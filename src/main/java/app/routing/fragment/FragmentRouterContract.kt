package app.routing.fragment

import androidx.fragment.app.Fragment
import app.binding.media.ResultCallback

interface FragmentRouterContract {
    /**
     * 创建fragment
     *
     * @return fragment instance
     */
    fun createFragment(index: Int, tag: String): Fragment?

    /**
     * 检查是否就绪，结果通过 callback 返回
     */
    fun checkReady(callback: ResultCallback<Boolean>)
}
