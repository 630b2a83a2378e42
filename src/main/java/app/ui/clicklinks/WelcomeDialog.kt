/*
 * Shows a consent-style welcome dialog that the user can close only by agreeing or disagreeing.
 * createContentView inflates the layout and wires both buttons, then onActivityCreated fills the
 * body text, makes its links tappable and builds a vertical list of link rows. Agreeing stores the
 * current time in two preference stores, starts SDK initialization and dismisses the dialog.
 * Disagreeing logs an event and dismisses. The view model is scoped to the host activity, so it is
 * shared with other activity-scoped users of WelcomeViewModel.
 */
package app.ui.clicklinks

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import com.android.client.main.R

import app.base.core.lib.dialog.BaseDialogFragment
import app.base.core.lib.kit.adapter.BaseBindingAdapter
import app.base.core.lib.kit.adapter.BaseBindingViewHolder
import app.base.core.lib.kit.util.ScreenUtil
import app.base.core.lib.kit.util.baseAppComponent
import app.core.data.prefs.PrefsStore
import app.common.sdk.startup.init.SdkInitializer
import app.common.sdk.tools.AppInfo
import app.common.sdk.tools.EventTracker
import app.main.feature.data.prefs.AppPreferences
import app.main.feature.databinding.ItemLinkBinding
import app.main.feature.databinding.OpenLayoutWelcome1Binding

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class WelcomeDialog : BaseDialogFragment() {
    /**
     * NewInstanceFactory builds WelcomeViewModel through its no-argument constructor, and the
     * provider returns the same instance for as long as the activity's ViewModelStore keeps it.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WelcomeViewModel::class.java)
    }
    /**
     * Assigned in createContentView; if onActivityCreated ran first, reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OpenLayoutWelcome1Binding

    override fun getDialogWidth(): Int {
        // Sizes the dialog to 80% of screen width, rounded; for a 1080-pixel-wide screen that is
        // 864.
        return (ScreenUtil.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks dismissal by back press or outside touch, so only the two buttons close the
        // dialog.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 132), mapOf(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 38) to oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 96)))
        binding.viewModel = viewModelLazy.value

        viewModelLazy.value.let {
            // The version name is appended to the prefix, so a version of 2.3.1 ends the first
            // line with "2.3.1".
            it.firstTextLiveData.value = oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 149) + AppInfo.versionName
            it.secondTextLiveData.value = it.buildLinkedText(baseAppComponent.application().getText(R.string.iuv))
        }
        // Without this movement method, clickable spans in tvContent would not react to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        val linkKeys = arrayOf<String>()
        val linkList = ArrayList<LinkItem>(2)
        for (index in 0 until 2) {
            val key = linkKeys[index]
            val application = baseAppComponent.application()
            // Each known key gets its own icon, title and subtitle. Any other key produces a row
            // with resource 0 and empty strings, but it keeps the key.
            val item = when (key) {
                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 220) ->
                    LinkItem(R.mipmap.sto, application.getString(R.string.lva), application.getString(R.string.ch0), key)
                oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 91) ->
                    LinkItem(R.mipmap.s5q, application.getString(R.string.wt2), application.getString(R.string.kl6), key)
                oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 248) ->
                    LinkItem(R.mipmap.wwr, application.getString(R.string.xyf), application.getString(R.string.a4p), key)
                else -> LinkItem(0, "", "", key)
            }
            linkList.add(item)
        }
        binding.rvLinks.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // toList passes the adapter a read-only snapshot, so later changes to linkList do not
            // reach the adapter.
            it.adapter =
                Adapter(requireContext(), linkList.toList())
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = OpenLayoutWelcome1Binding.inflate(inflater, parent, false)
        binding.btnAgree.setOnClickListener {
            // Passes -1 for agree here and -2 for disagree below.
            onItemClick(-1)
            val cur = System.currentTimeMillis()
            // The same timestamp goes into both stores, so the two values always match after an
            // agree.
            AppPreferences.instance.counter = cur
            PrefsStore.putLong(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 51), cur)
            // Initialization runs only after the timestamp has been saved.
            SdkInitializer.instance.initialize()
            // The state-loss variant avoids an IllegalStateException if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
        binding.btnDisagree.setOnClickListener {
            EventTracker.track(
                oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 20),
                mapOf(o0O0oOoO_2.ooOoO0o(
                    byteArrayOf(),
                    96
                ) to oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 167))
            )
            onItemClick(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }

    class Adapter(context: Context, dataList: List<LinkItem>) : BaseBindingAdapter<ItemViewHolder, LinkItem>(context, dataList) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ItemLinkBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // A null item leaves the holder unbound instead of failing.
            val item = getItem(position) ?: return
            holder.bindItem(item)
        }
    }

    class ItemViewHolder(binding: ItemLinkBinding) : BaseBindingViewHolder<LinkItem>(binding) {
        /**
         * Delegates to bindItem so both binding paths set the same data.
         */
        override fun onBind(data: LinkItem, position: Int) {
            bindItem(data)
        }

        /**
         * The binding is cast because the base holder stores it with a general type.
         * executePendingBindings applies the item at once, so a recycled row does not briefly show
         * old data.
         */
        fun bindItem(data: LinkItem) {
            (binding as ItemLinkBinding).item = data
            (binding as ItemLinkBinding).executePendingBindings()
        }
    }
}
