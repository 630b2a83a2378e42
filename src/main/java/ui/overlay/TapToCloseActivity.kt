/*
 * Shows layout tf2 and closes the activity when the tra view is clicked, with clicks passed
 * through ViewClicks.debounceClicks.
 */
package ui.overlay

import android.os.Bundle
import android.view.View
import com.android.photo.camera.R
import com.framework.activity.base.BaseActivity
import app.startup.sdk.ViewClicks

class TapToCloseActivity :BaseActivity(){
    override fun getLayoutId(): Int {
        return R.layout.tf2
    }
    lateinit var traView: View
    // 初始化视图组件
    override fun initViews() {
        // The !! throws in initViews if the layout lacks tra, instead of failing later.
        traView = findViewById<View>(R.id.tra)!!
        ViewClicks.debounceClicks(traView) {
            finish()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
