/*
 * Builds the background pages when a list of titles arrives. One BgListFragment per title is
 * appended to itemList, and then the pager adapter, tab mediator and tab listener are attached.
 */
package app.background.change.ui

import app.background.bgmain.BgListFragment
import app.base.text.codec.impl.StringCodec
import com.google.android.material.tabs.TabLayoutMediator
import androidx.lifecycle.Observer

class TabPagesObserver<T : CharSequence>(val host: ChangeBackgroundActivity) : Observer<List<T>?> {
    override fun onChanged(it: List<T>?) {
        // A null list throws here; fragments are appended, never cleared.
        for (tt in it!!) {
            host.itemList.value.add(BgListFragment.FACTORY.newInstance(StringCodec.decode(byteArrayOf(), 232),
                tt.toString()))
        }
        val adapter = PagerFragmentAdapter(host, it, host)


        host.binding.apply {
            viewPager.adapter = adapter
            TabLayoutMediator(tabLayout, viewPager, true, false,
                TabTitleConfigurator(it)
            ).attach()
            val listener = TabEventListener()
            tabLayout.addOnTabSelectedListener(listener)
        }
    }
}
