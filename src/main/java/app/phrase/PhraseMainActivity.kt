/*
 * An activity on the "/phrase/main" route that, once its view is set up, injects routed fields,
 * colors the status bar, then resolves a second route to a fragment and fills the whole content
 * area with it.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.android.demo.app.R

import core.ads.ui.base.click.listener.AdClickListener

import core.router.launcher.hub.api.RouterHub

import core.text.codec.bytes.decode.impl.ByteArrayStringDecoder


@Route(path = "/phrase/main")
class PhraseMainActivity : AdClickListener() {

    public override fun initView() {
        RouterHub.getInstance().inject(this)
        val color = ContextCompat.getColor(this, R.color.zbm)
        window.statusBarColor = color
        val target = RouterHub.getInstance()
                .build(ByteArrayStringDecoder.decode(byteArrayOf(), 97))
                .navigation()
        // The route must resolve to a Fragment; a null or any other object makes this cast throw.
        val fragment = target as Fragment
        val tx = supportFragmentManager.beginTransaction()
        // Replacing android.R.id.content puts the fragment over the window's full content, tagged
        // by its simple class name.
        tx.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        tx.commit()
    }
}
