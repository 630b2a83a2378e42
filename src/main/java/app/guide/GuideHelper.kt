/*
 * Polls a view every 50 ms on the given coroutine scope and runs the guide callback once the view
 * has a nonzero width or height.
 */
package app.guide

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {
    /**
     * 等待指定視圖渲染完成後顯示引導
     */
    fun showGuide(
        lifecycleScope: CoroutineScope,
        view: View,
        showGuide: () -> Unit
    ) {
        lifecycleScope.launch {
            val start = System.currentTimeMillis()
            var ready = false
            // 等待視圖渲染完成（有寬度或高度），最多等待3秒
            while (System.currentTimeMillis() - start < 3000) {
                if (view.width > 0 || view.height > 0) {
                    ready = true
                    break
                }
                delay(50)
            }

            // If neither size turns nonzero within 3 seconds, the guide is skipped without notice.
            if (ready) {
                showGuide()
            }
        }
    }
}
