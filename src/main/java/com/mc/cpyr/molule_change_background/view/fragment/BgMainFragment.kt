/*
 * A routed fragment that shows background lists in a ViewPager2 with linked tabs, and shows them
 * only when the network is available. onCreateView lets the base class build the view, then checks
 * connectivity and starts mainViewModel.loadBackgrounds() when online. It also wires the retry
 * button to reload and observes typesLiveData through a BgListObserver bound to this fragment.
 * initView sets up the pager adapter and links it to the TabLayout. The view model is scoped to
 * the hosting activity, so fragments of that activity that ask the same provider get the same
 * instance.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

import app.core.base.common.component.holder.AppComponentHolder
import app.lib.framework.core.util.net.NetworkUtils
import app.widget.click.ext.debounceClicks
import app.background.bgmain.BgListFragment
import app.background.bgmain.BgListObserver
import app.background.bgmain.BgPagerAdapter
import app.background.bgmain.TabConfigurator
import app.background.bgmain.TabSelectionListener
import app.module.common.background.databinding.BgBinding
import app.background.viewmodel.ChangeBgMainViewModel
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import app.util.text.codec.strings.TextDecoder

@Route(path = "/change/background/bg")
class BgMainFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * NewInstanceFactory builds the model through its no-argument constructor. Because of
     * requireActivity(), the first read must happen while the fragment is attached.
     */
    val mainViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    companion object{
        const val INITIAL_PAGE = 0
    }

    val items: MutableList<BgListFragment> by lazy { ArrayList() }

    val titles: MutableList<String> by lazy { ArrayList() }

    /**
     * Shows or hides the error overlay to match connectivity and returns whether the network is
     * available. When offline, it also shows a short toast with a decoded message.
     */
    fun refreshNetworkState(): Boolean {
        val onNetwork: Boolean =  NetworkUtils.isNetworkAvailable(requireContext())
        if(onNetwork){
            (binding as BgBinding).flNetError.visibility= View.GONE
            return true
        }
        (binding as BgBinding).flNetError.visibility= View.VISIBLE
        Toast.makeText(AppComponentHolder.baseAppComponent.context,
            TextDecoder.decode(byteArrayOf(),24),
            Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Every (binding as BgBinding) cast in this class depends on this returning a BgBinding.
     * Passing false means the container only supplies layout params and does not receive the view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return BgBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // 初始化主体的ViewPager
        val adapter = BgPagerAdapter(this, this.requireActivity())
        (binding as BgBinding).whiteBgmVp.apply {
            // Keeps up to two pages on each side of the current one alive.
            offscreenPageLimit = 2
            // Turns off the pager's own view-state saving, so on recreation it does not restore
            // that saved state.
            isSaveEnabled = false
            this.adapter = adapter
        }

        // 设置绑定ViewPager2和Tab的TabLayout
        TabLayoutMediator((binding as BgBinding).tlWhiteBgmTab, (binding as BgBinding).whiteBgmVp,
            true, true, TabConfigurator(this)).attach()
        // 增加tab的选中事件
        (binding as BgBinding).tlWhiteBgmTab.addOnTabSelectedListener(TabSelectionListener())

    }

    override val viewModel: BaseViewModel
        get() = mainViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is skipped when the fragment has no activity.
        activity?.setTitle(TextDecoder.decode(byteArrayOf(),146))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // refreshNetworkState reads binding, so it can run only after the base class has created
        // the view here.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (refreshNetworkState()){
            // When offline, nothing loads here; loading then waits for the retry button below.
            mainViewModel.loadBackgrounds()
        }

        (binding as BgBinding).layoutNetError.btnRetry.debounceClicks({ mainViewModel.loadBackgrounds() })
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again with each new view.
        mainViewModel.typesLiveData.observe(viewLifecycleOwner, BgListObserver<String>(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the overlay and toast reflect connectivity changes made while
        // the fragment was paused. It only toggles the overlay and does not reload data.
        refreshNetworkState()
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
