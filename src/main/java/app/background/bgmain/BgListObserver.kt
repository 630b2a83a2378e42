/*
 * Rebuilds a host fragment's pager pages whenever an observed list of strings changes, adding one
 * title and one list fragment per string in matching order, then tells the pager's adapter to
 * refresh.
 */
package app.background.bgmain

import app.module.common.background.databinding.BgBinding
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import androidx.lifecycle.Observer
import support.text.StringDecoder

class BgListObserver<T>(val fragment: BgMainFragment) : Observer<Any> {

    override fun onChanged(t: Any) {
        // Clearing both lists first makes each emission replace the pages, and keeps titles and
        // items index-aligned.
        fragment.items.clear()
        fragment.titles.clear()
        (t as List<String>).forEach {
            fragment.titles.add(it)
            fragment.items.add(
                BgListFragment.FACTORY.newInstance(StringDecoder.decode(byteArrayOf(), 80), it)
            )
        }
        (fragment.binding as BgBinding).whiteBgmVp.adapter?.notifyDataSetChanged()
    }

}
