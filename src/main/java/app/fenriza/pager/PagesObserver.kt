/*
 * On each update, reads the value as a list of category names and rebuilds the fragment's pager
 * from it: one GridFragment per name, each carrying its name under a decoded key, a new
 * MagicPagerAdapter, tabs titled by TabTitleBinder, a selection listener, and the first tab styled
 * as selected.
 */
package app.fenriza.pager

import android.os.Bundle
import app.core.text.decode.ByteStringDecoder
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import androidx.lifecycle.Observer

class PagesObserver<T>(val fragment: FenriZaFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // A null or non-list value throws here.
        val categories = data as List<String>
        fragment.run {
            // Clearing first keeps pages from an earlier update from piling up beside the new
            // ones.
            itemList.clear()
            categories.forEach { categories ->
                itemList.add(GridFragment().apply {
                    arguments = Bundle().apply {
                        putString(ByteStringDecoder.decode(byteArrayOf(), 162), categories)
                    }
                })
            }
            pagerAdapter = MagicPagerAdapter(fragment, categories, fragment)
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.isSaveEnabled = false
            binding.viewPager.adapter = pagerAdapter
            var mediator = TabLayoutMediator(
                binding.tabLayout, binding.viewPager,
                true, true, TabTitleBinder(categories)
            )
            mediator.attach()
            val tabLayout = binding.tabLayout
            tabLayout.addOnTabSelectedListener(MagicTabSelectedListener(fragment))
            // With an empty list, getTabAt(0) passes null.
            updateTabView(binding.tabLayout.getTabAt(0), true)
        }
    }
}
