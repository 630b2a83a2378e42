/*
 * Sets up the fragment's screen once its view is created, by launching a main-thread coroutine
 * tied to the fragment's lifecycle. The coroutine hides the progress bar, starts a countdown when
 * the state count is positive, and attaches a finger hint animation once the anchor view has been
 * laid out. It also sets the close button's visibility, uses the app label as the title and wires
 * the click listeners. It writes countdownJob and fingerAnimator back onto the fragment, so the
 * fragment's binding and viewModel must be ready first.
 */
package app.ad.flow2

import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.listener.AdClickListener
import app.core.listener.Unit
import app.lock.timeout.WeatherLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.text.StringDecoder

class AnimFragmentHelper(private val fragment: AnimationFragment) : AdClickListener {

    override fun onViewCreated(view: Unit) {
        WeatherLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 102))

        // 异步任务
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val binding = fragment.binding

            //控件基本设置
            binding.progressBar.visibility = View.INVISIBLE

            //检测开始数数
            fragment.countdownJob = if (fragment.viewModel.state.count > 0) {
                // The job is kept on the fragment; it stays null when count is 0 or less.
                fragment.lifecycleScope.launch { AnimStartCoroutine(fragment).start() }
            } else {
                null
            }

            //检测开始引导
            if (binding.anchorView.isLaidOut && !binding.anchorView.isLayoutRequested) {
                // 已布局完成，执行操作
                if (fragment.isVisible) {
                    //fragment处于可见状态，才可以进行移动
                    fragment.fingerAnimator = fragment.fingerHelper.attach(
                        binding.container,
                        binding.lottie,
                        dp(fragment.requireActivity(), -10),
                        dp(fragment.requireActivity(), 150),
                        130f
                    )
                }

            } else {
                // The anchor's size and position aren't known yet, so the hint waits for a layout
                // change.
                binding.anchorView.addOnLayoutChangeListener(FingerHintListener(fragment))
            }

            //检测关闭按钮显示
            binding.closeButton.visibility =
                if (fragment.viewModel.state.showClose) View.VISIBLE else View.INVISIBLE

            //关闭按钮设置
            binding.closeButton.setOnClickListener(FinishClickListener(fragment))

            //标题
            val context = fragment.requireActivity()
            val packageName = context.packageName
            // If the package lookup throws NameNotFoundException, the title becomes an empty
            // string.
            binding.title.text = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }

            //设置锚点击
            binding.anchorView.setOnClickListener(OpenLinkClickListener(fragment))
        }
    }
}
