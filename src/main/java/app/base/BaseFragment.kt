/*
 * Defers fragment setup to the first onResume after each view creation. onViewCreated sets a flag,
 * and onResume runs loading, view setup and listeners once per view. A lazily built dialog is
 * shared with subclasses and is dismissed when the view is destroyed.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog2.MessageDialog

abstract class BaseFragment : Fragment() {

    /**
     * 对话框
     */
    protected val dialog: MessageDialog by lazy { MessageDialog(requireContext()) }


    /**
     * 延迟加载
     */
    private var needsLoad = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 即将加载
        needsLoad = true
    }

    /**
     * 延迟做一些操作
     */
    override fun onResume() {
        super.onResume()
        // Cleared before the hooks run, so later resumes of the same view skip them.
        if (needsLoad) {
            needsLoad = false

            // 数据加载
            loadData()

            // view的设置
            initViews()

            // 事件监听
            initListeners()
        }
    }

    /**
     * 数据加载
     */
    abstract fun loadData()

    /**
     * view的设置
     */
    abstract fun initViews()

    /**
     * 事件监听
     */
    abstract fun initListeners()


    override fun onDestroyView() {
        super.onDestroyView()

        // 确保对话框不存在哪里
        if (dialog.isShowing) dialog.dismiss()
    }

}
