/*
 * Fixes the startup order for activities: after super.onCreate, onCreate runs the four abstract
 * hooks once each, in a set sequence.
 */
package app.base

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : AppCompatActivity(), IBase {

    /**
     * 绑定布局
     */
    abstract fun bindLayout()

    /**
     * 初始化views
     */
    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 观察数据
     */
    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs first so the later hooks find the content view already set.
        bindLayout()        // 绑定布局
        initViews(savedInstanceState)   //初始化views
        initData()          //初始化数据
        observeData()       //观察数据
    }

}
