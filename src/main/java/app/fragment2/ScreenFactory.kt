/*
 * Router contract implementation: createFragment builds a HomeFragment through newInstance, and
 * checkReady passes the callback to the NewsCacheManager instance's load.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import app.routing.fragment.FragmentRouterContract
import app.binding.media.ResultCallback
import app.news.cache.NewsCacheManager
import app.fragment.home.HomeFragment

class ScreenFactory : FragmentRouterContract {

    override fun createFragment(index: Int, text: String): Fragment {
        return HomeFragment.newInstance(index, text)
    }

    override fun checkReady(callback: ResultCallback<Boolean>) {
        NewsCacheManager.getInstance().load(callback)
    }
}
