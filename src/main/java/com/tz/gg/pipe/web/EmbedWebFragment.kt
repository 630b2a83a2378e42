/*
 * Shows a web page under a toolbar. ARouter first fills the title, URL and extra script fields
 * from the fragment's arguments. The fragment then builds a WebHostFragment through ARouter with
 * the URL and script and puts it into the layout as a child. The toolbar shows the title and
 * passes navigation clicks to the activity when that activity is an AdClickListener.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.kits.feature.databinding.LayoutAvgBinding
import app.frame.base.common.ui.page.AdClickListener
import app.frame.base.common.ui.page.ContentFragment
import app.frame.base.common.ui.page.WebHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.bytes.impl.ByteArrayStringDecoder
import support.fragment.transaction.FragmentTransactor
import support.strings.StringDecoder

/**
 * Registered at this path so ARouter can build this fragment and navigate to it.
 */
@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : ContentFragment() {

    @JvmField
    @Autowired(name = "title", required = false)
    var pageTitle: String? = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJsCode: String? = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return LayoutAvgBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before the reads below, or the toolbar and child page get the empty-string
        // defaults.
        ARouter.getInstance().inject(this)
        (binding as LayoutAvgBinding).toolbar.title = pageTitle
        (binding as LayoutAvgBinding).toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            // Does nothing when the activity is not an AdClickListener.
            override fun onClick(v: View?) {
                (activity as? AdClickListener)?.onNavigationClick()
            }
        }
        )
        // navigation() returns the routed object, and the cast throws if it is not a
        // WebHostFragment.
        val contentFragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 121))
                .withString(ByteArrayStringDecoder.decode(byteArrayOf(), 174), webUrl)
                .withString(ByteArrayStringDecoder.decode(byteArrayOf(), 109), extJsCode)
                .navigation() as WebHostFragment
        // Uses the child manager, so the web page belongs to this fragment and follows its
        // lifecycle.
        val fragmentTransactor = FragmentTransactor(childFragmentManager)
        // Replace swaps out any fragment already in rootLayout, so running this again does not
        // stack pages.
        fragmentTransactor.replace((binding as LayoutAvgBinding).rootLayout.id, contentFragment,
            ByteArrayStringDecoder.decode(byteArrayOf(), 68), 1)
        fragmentTransactor.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {

    }
}
