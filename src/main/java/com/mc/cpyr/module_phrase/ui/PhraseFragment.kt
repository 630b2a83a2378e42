/*
 * Displays a phrase game page with two four-column grids, a phrase list and a title list, and
 * wires them to an activity-scoped PhraseViewModel, the shared gold store, a toolbar listener and
 * a banner ad. loadData sets up the layouts, registers one observer per ViewModel LiveData plus a
 * gold observer, and starts the banner. Taps on phrase items go through PhraseItemClickListener,
 * which uses the ViewModel's isPaused flag to admit one selection at a time before launching an
 * award coroutine. The look-times button grants gold through the ViewModel's award presenter once
 * lookTimes drops to zero or below.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.codec.text.base.impl.StringDecoder
import app.game.main.common.banner.BannerDisplayHelper
import app.game.main.common.display.AdViewHelper
import app.game.main.common.display.ModelManager
import app.game.main.common.gold.store.GoldStore
import app.game.main.common.limit.PageAgent
import app.game.main.phrase.base.BaseBindingFragment
import app.game.main.phrase.data.PhraseItem
import app.game.main.phrase.databinding.FragmentPhraseBinding
import app.game.main.phrase.ui.EventObserver
import app.game.main.phrase.ui.GoldObserver
import app.game.main.phrase.ui.LevelObserver
import app.game.main.phrase.ui.MessageObserver
import app.phrase.ad.AwardGrantCoroutine
import app.phrase.ad.PhraseToolbarListener
import app.phrase.ad.PhraseViewModel
import app.phrase.ad.PhraseViewModelFactory
import app.phrase.ad.updateStateCoroutine
import app.game.main.phrase.ui.RewardObserver
import app.game.main.phrase.ui.SelectedCellObserver
import app.game.main.phrase.ui.adapter.PhraseAdapter
import app.game.main.phrase.ui.adapter.TitleAdapter
import app.sdk.core.config.repository.ConfigRepository
import app.sdk.core.config.repository.model.RemoteConfig
import app.stat.event.api.PageTracker
import app.stat.event.api.StatAgent

import kotlinx.coroutines.Job

import lib.text.StringCipher

/**
 * Registered under this route path so the page can be opened through ARouter navigation.
 */
@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<FragmentPhraseBinding>(), View.OnClickListener {

    var adapter: TitleAdapter? = null

    var phraseAdapter: PhraseAdapter? = null

    /**
     * ViewModel
     */
    fun getViewModel(): PhraseViewModel {
        return viewModelLazy
    }

    private val viewModelLazy by lazy {
        // Scoped to the activity, so fragments in the same activity using this factory and class
        // receive the same instance; it requires the fragment to be attached on first access.
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    private val adViewHelper by lazy {
        AdViewHelper()
    }

    /**
     * Kept so removeAdView can detach it from its parent; it is cleared afterwards so a second
     * removal passes null.
     */
    var adView: View? = null

    override fun onClick(v: View?) {
        if (v == binding.lookTimesButton) {
            val times = lookTimes
            // lookTimes starts at Int.MAX_VALUE, so the button has no effect until something
            // lowers it to zero or below; a null value makes the non-null assertion throw.
            if (times!! <= 0) {
                val viewModel = getViewModel()
                val activity = requireActivity()
                val reward = viewModel.updateLiveData.value
                if (reward != null) {
                    // Reset the reward progress, then grant gold through the award dialog
                    reward.stats.retries = 0
                    viewModel.launch { updateStateCoroutine(viewModel, reward) }
                    // Cleared after the update coroutine is launched, the opposite of what a
                    // phrase selection sets.
                    viewModel.isFinished = false
                    val awardHelper = viewModel.presenterHolder
                    // The charge taken from the gold store is the amount shown in the GOLD award
                    // dialog.
                    val gold = GoldStore.getInstance().consumeCharge()
                    awardHelper.awardType = GameAwardType.GOLD
                    awardHelper.showAward(gold, activity)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here ties the job to the view, so its work stops when the view is torn down,
        // before the ad view is detached.
        scopeJob?.cancel()
        removeAdView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the current model is set back to PHRASE whenever this page
        // becomes visible again.
        ModelManager.setModel(Model.PHRASE)
    }

    override val layoutId: Int get() = R.layout.l9b

    var scopeJob: Job? = null

    var lookTimes: Int? = Int.MAX_VALUE

    override fun loadData() {
        Log.i(StringDecoder.decode(byteArrayOf(), 195), StringCipher.decode(byteArrayOf(), 251))
        val phraseList = binding.phraseRecycler
        phraseList.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)

        val titleList = binding.titleRecycler
        titleList.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)

        val pageTracker = PageTracker
        val configResult = ConfigRepository.getInstance().configData.get()
        if (configResult != null) {
            val config = configResult.extraList as RemoteConfig
        }
        pageTracker.trackPage()

        // Observed with the fragment as owner, unlike the ViewModel observers below, which use
        // viewLifecycleOwner and stop when the view is destroyed.
        GoldStore.getInstance().state.observe(this, GoldObserver(this))

        binding.toolbar.toolbarListener = PhraseToolbarListener(this)

        binding.lookTimesButton.setOnClickListener(this)

        getViewModel().pageLiveData.observe(viewLifecycleOwner, LevelObserver(this))
        getViewModel().updateLiveData.observe(viewLifecycleOwner, RewardObserver(this))
        getViewModel().dataLiveData.observe(viewLifecycleOwner, SelectedCellObserver(this))
        getViewModel().modeLiveData.observe(viewLifecycleOwner, MessageObserver(this))
        getViewModel().clickCount.observe(viewLifecycleOwner, EventObserver(this))

        StatAgent.onEvent(StringCipher.decode(byteArrayOf(), 35))
        val key = StringCipher.decode(byteArrayOf(), 151)
        val container = binding.adContainer
        // The banner is placed in adContainer, and the callback reports selected ad status changes
        // as stat events.
        BannerDisplayHelper.showAd(key, container, this) { status: AdStatus ->
            // Only the statuses with ordinals 3 and 4 are reported
            when (status.ordinal) {
                3 -> StatAgent.onEvent(StringDecoder.decode(byteArrayOf(), 106))
                4 -> StatAgent.onEvent(StringCipher.decode(byteArrayOf(), 252))
            }
        }
    }

    fun removeAdView() {
        adViewHelper.removeFromParent(adView)
        adView = null
    }

    /**
     * Gives the icon view of the ViewModel's current item, or null when there is no current item,
     * no phraseAdapter, or no matching ViewHolder.
     */
    fun findCurrentItemView(): View? {
        val currentItem = getViewModel().findCurrentItem()
        if (currentItem != null && phraseAdapter != null) {
            val phraseList = binding.phraseRecycler
            // This returns null for a position that is not currently laid out, such as an item
            // scrolled off screen.
            val holder = phraseList.findViewHolderForLayoutPosition(currentItem.index)
            if (holder is PhraseAdapter.ViewHolder) {
                return holder.icon
            }
        }
        return null
    }

    inner class PhraseItemClickListener : PhraseAdapter.OnItemClickListener {

        override fun onItemClick(
            view: View, position: Int,
            item: PhraseItem?
        ) {
            // When PageAgent is disabled the tap only shows a toast, and the ad view is left in
            // place.
            if (!PageAgent.enabled) {
                val context = requireContext()
                val string = getString(R.string.n3_)
                Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
                return
            }
            removeAdView()
            // The ad view is removed before this check, so even a null item clears it.
            if (item == null) return

            StatAgent.onEvent(StringDecoder.decode(byteArrayOf(), 126))
            val viewModel = getViewModel()
            val activity = requireActivity()
            // Ignore clicks while a previous selection is still being handled
            if (!viewModel.isPaused) {
                // Set before the level check; within this method it is reset only when no level is
                // available.
                viewModel.isPaused = true
                viewModel.isFinished = true
                val level = viewModel.pageLiveData.value
                if (level == null) {
                    viewModel.showToast(StringDecoder.decode(byteArrayOf(), 146))
                    viewModel.isPaused = false
                } else {
                    // The grid has four columns per row
                    val cell = level.entries[level.size * 4 + level.count]
                    cell.title = item.tag
                    // Publishing the cell here triggers SelectedCellObserver before the award
                    // coroutine runs.
                    viewModel.dataLiveData.value = cell
                    // Launched through the ViewModel, so the award work is not bound to this
                    // fragment's view.
                    viewModel.launch { AwardGrantCoroutine(viewModel, cell, item, activity)() }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        init {
            StringDecoder.decode(byteArrayOf(), 68)
        }
    }
}
