/*
 * Base for fragments hosted by a BaseActivity. It subscribes each fragment to its ViewModel's
 * uiEvents through EventObserver, runs onFirstResume once per instance, and calls onViewCleanup
 * when the view is destroyed.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle

import app.core.lib.common.ui.fragment.CoreFragment
import app.ui.util.ToastHelper
import com.common.framework.ui.view.activity.BaseActivity

// 封装一些通用功能
abstract class BaseFragment : CoreFragment() {
    /**
     * Belongs to the fragment instance, so it stays true when only the view is recreated and
     * onFirstResume does not run again.
     */
    private var initialized = false
    abstract val viewModel: BaseViewModel  // 绝大多数需要 BaseFragment 时，都必然会有个 ViewModel

    fun showMessage(message: String) {
        ToastHelper.show(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 宿主必须是 BaseActivity
        context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 每个 Fragment 都观察 uiEvent，以方便处理 ToastEvent 事件
        viewModel.uiEvents.observe(this, EventObserver<UiEvent>(this))
    }

    override fun onResume() {
        super.onResume()
        // 保证只调用一次 onFirstResume 方法
        if (!initialized) {
            initialized = true
            onFirstResume()
        }
    }

    // 首次 onResume 时调用
    open fun onFirstResume() {}
    // 在这里并不做真正的事，目的是为了让所有子类都能调用到这里；如果某个子类需要处理这个方法，就重载它
    override fun onViewCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onViewCleanup()
    }
}
