/*
 * Hosts a list fragment built from the launching intent. initViews reads a keyword extra, using an
 * empty string if it is absent, and logs it. It then packs the keyword with a fixed type string
 * into the fragment's arguments and hands the fragment to FragmentShower for the content view.
 * onNewIntent stores the new intent before re-running initViews, so relaunching an existing
 * instance shows a fresh fragment for the new keyword.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.codec.text.bytes.impl.ByteStringDecoder
import app.cache.storage.FragmentShower
import app.logging.core.TaggedLogger.Companion.log
import app.routing.fragment.DefaultRouteName
import app.base.BaseActivity
import app.hot.input.listener.ListFragment
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class HotNewsActivity : BaseActivity() {

    companion object {
        init {
            // Decoded value is discarded
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 125)
        }
    }

    override fun bindLayout() {
    }

    override fun initViews(savedInstanceState: Bundle?) {

        val keyword = intent?.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 18))?:""
        log(DefaultRouteName, ByteStringDecoder.decode(byteArrayOf(), 8),
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 167) + keyword)
        val fragmentManager = supportFragmentManager
        val type = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 90)
        val args = Bundle()
        args.putString(ByteStringDecoder.decode(byteArrayOf(), 174), type)
        args.putString(ByteStringDecoder.decode(byteArrayOf(), 126), keyword)
        val fragment: Fragment = ListFragment()
        fragment.arguments = args
        // android.R.id.content is the activity's root content frame, which is why bindLayout can
        // stay empty.
        FragmentShower.show(fragmentManager, fragment, android.R.id.content)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This must come before initViews, which reads getIntent(). Without it, the previous
        // keyword would be shown again.
        setIntent(intent)
        initViews(null)
    }

    override fun initData() {

    }

    override fun observeData() {

    }
}
