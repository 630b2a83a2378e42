/*
 * Shows a toolbar for a web page. createBinding inflates the toolbar layout. Once the binding
 * exists, onActivityCreated reads a WebPageInfo from the router extras through
 * RewardDialogFragment.getExtra. It sets the toolbar title to that page's group and makes the
 * navigation icon finish the hosting activity. When no page info is found, the toolbar keeps its
 * layout defaults and gets no click listener.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.ToolbarBindingBase
import app.base.core.web.page.model.WebPageInfo
import app.framework.core.arch.base.router.RouterHolder
import app.framework.core.arch.base.ui.BaseBindingFragment
import app.reward.ui.dialog.extra.fragment.RewardDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.app.banana.R
import androidx.databinding.DataBindingComponent
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseBindingFragment() {
    @JvmField
    var title: String = ""
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val dd = ToolbarBindingBase.includeIndex
        val i: DataBindingComponent? = DataBindingUtil.getDefaultComponent()
        // The view is not attached to the container here, because the fragment framework attaches
        // the returned root itself.
        val inflated = DataBindingUtil.inflate<ToolbarBindingBase>(
            inflater,
            R.layout.sl1,
            container,
            false,
            null
        )

        return inflated
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val routerHolder = RouterHolder.instance
        // The cast is nullable, so a missing extra gives null and an early return, but an extra of
        // another type throws ClassCastException.
        val pageInfo = RewardDialogFragment.getExtra(
            routerHolder,
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 82)
        ) as WebPageInfo?
        if (pageInfo == null) return
        title = pageInfo.group
        (binding as ToolbarBindingBase).toolbar.setTitle(title)
        (binding as ToolbarBindingBase).toolbar.setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val host = activity
                // activity is null once the fragment is detached, so the safe call then skips
                // finish.
                host?.finish()
            }
        })
    }


    override fun onNavigationBack() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
