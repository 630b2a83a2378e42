/*
 * Shows a grid of face effects, each of which sets the selected face type, logs an event and opens
 * another screen by route. It also runs a header entrance that opens an H5 page, a loading
 * indicator driven by the activity-wide MainViewModel, and a countdown toward a time built from
 * today's date. State moves through this order: initView fills faceItems and wires the adapter;
 * onCreateView sets up the header, observers and a one-time stored flag; onResume loads data,
 * observes UI state and starts the timer; onStop cancels the timer so the next onResume starts a
 * fresh one.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import androidx.fragment.app.Fragment
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.magiccamera.app.R
import com.basic.ui.ext.onViewClick
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.guard.text.core.codec.StringCipher
import com.mc.cpyr.base.helper.FragmentHelper
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import com.mc.cpyr.base.mvvm.ErrorState
import com.mc.cpyr.base.mvvm.LoadingState
import com.mc.cpyr.base.mvvm.SuccessState
import app.ad.display.FaceTypeManager
import com.mc.cpyr.common.dialog.PermissionRequestDialog
import com.mc.cpyr.common.util.AppLogger
import app.image.utils.SettingsStore
import com.mc.cpyr.common.viewmodel.MainViewModel
import com.mc.cpyr.lib_camera.FaceType
import app.face.result.FaceDescriptor
import app.fenriza.pager.AppBarOffsetListener
import app.fenriza.pager.RecordCountdownTimer
import com.mc.cpyr.module_magic_camera.databinding.FragmentFenriZaBinding
import com.mc.cpyr.module_magic_camera.view.adapter.FaceAdapter
import com.tz.gg.core.config.LibBuildConfig
import com.tz.gg.core.stat.EventTracker
import com.tz.gg.pipe.h5.H5Play
import app.links.RouteNavigator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * Registered with ARouter under this path, so other screens can open it by route instead of by
 * class.
 */
@Route(path = "/magic/camera/home")
class FenriZaFragment : BaseBindingFragment<FragmentFenriZaBinding>() {

    companion object {
        /**
         * Starting value for currentIndex.
         */
        val defaultIndex = 0
    }

    /**
     * Scoped to the activity, so other fragments in the same activity that ask this way get the
     * same MainViewModel instance; NewInstanceFactory needs MainViewModel to have a no-argument
     * constructor.
     */
    override val viewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[MainViewModel::class.java]
    }

    /**
     * onResume loads backgrounds only while this list is empty, and an ErrorState clears it, so a
     * failed load is retried on the next resume.
     */
    val itemList: MutableList<Fragment> by lazy { ArrayList<Fragment>() }

    private val fragmentHelper by lazy { FragmentHelper(this) }

    var currentIndex = defaultIndex
    var pagerAdapter: FragmentStateAdapter? = null

    /**
     * Time of the last tap on a grid item, in milliseconds; 0 at first, so the very first tap
     * always passes the one-second check.
     */
    private var lastClickTime = 0L

    /**
     * Non-null only between onResume and onStop; the null check in onResume stops a second timer
     * from starting on a resume that had no stop in between.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFenriZaBinding {
        return FragmentFenriZaBinding.inflate(inflater, container, false)
    }

    fun obtainViewModel(): BaseViewModel = viewModel

    override fun initView() {
        AppLogger.get().log(StringCipher.decrypt(byteArrayOf(), 77))

        faceItems.add(FaceDescriptor(FaceType.BACK_CHILDHOOD, R.drawable.mxo ,FaceType.BACK_CHILDHOOD.value,StringCipher.decrypt(byteArrayOf(), 20)))
        faceItems.add(FaceDescriptor(FaceType.SWAP_GENDER, R.drawable.b7l ,FaceType.SWAP_GENDER.value,StringCipher.decrypt(byteArrayOf(), 105)))

        faceItems.add(FaceDescriptor(FaceType.CARTOON, R.drawable.ebg ,FaceType.CARTOON.value,o0O0oOoO_2.ooOoO0o(byteArrayOf(), 43)))
        faceItems.add(FaceDescriptor(FaceType.AGE_CHANGE, R.drawable.hho ,FaceType.AGE_CHANGE.value,o0O0oOoO_2.ooOoO0o(byteArrayOf(), 241)))


        // The adapter shares the faceItems list, so the four entries must be added before this
        // point to appear.
        faceAdapter = FaceAdapter(faceItems)
        binding.contentLayout.recyclerView.adapter = faceAdapter
        // requireContext throws when the fragment isn't attached, so the layout manager is set
        // only while attached.
        if (isAdded) {
            binding.contentLayout.recyclerView.layoutManager = GridLayoutManager(requireContext(),2)
        }

        faceAdapter.setOnItemClickListener { adapter, view, position ->
            val currentTime = System.currentTimeMillis()
            // Ignore clicks that follow the previous one within a second
            if (currentTime - lastClickTime > 1000) {

                val itemMode = faceItems[position]
                val faceType = itemMode.type
                FaceTypeManager.type = faceType
                AppLogger.get().log(StringCipher.decrypt(byteArrayOf(), 30) + faceType)
                // Branches on the enum's ordinal, not the list position; ordinals outside 0 to 3
                // log no event but still navigate below.
                when (faceType.ordinal) {
                    0 -> {
                        EventTracker.onEvent(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 183))
                    }

                    1 -> {
                        EventTracker.onEvent(StringCipher.decrypt(byteArrayOf(), 134))
                    }

                    2 -> {
                        EventTracker.onEvent(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 171))
                    }

                    3 -> {
                        EventTracker.onEvent(StringCipher.decrypt(byteArrayOf(), 126))
                    }
                }

                ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 151))
                    .navigation()

            }
            // Updated on every tap, accepted or not, so steady tapping stays blocked: taps at 0,
            // 600 and 1200 ms after an accepted one are all ignored, because each is measured from
            // the tap before it.
            lastClickTime = currentTime
        }


        // INVISIBLE rather than GONE, so the entrance keeps its space in the header when hidden.
        if (LibBuildConfig.verify){
            binding.headerBar.entranceLayout.visibility=View.INVISIBLE
        }else{
            binding.headerBar.entranceLayout.visibility=View.VISIBLE
        }

        binding.headerBar.entranceImage.onViewClick {
            EventTracker.onEvent(StringCipher.decrypt(byteArrayOf(), 39))
            val  userCenter = activity
            // Also fails when activity is null, so a click after detaching does nothing beyond
            // logging the event.
            if (userCenter is Activity) {
                val hid = RouteNavigator.navigateTo<H5Play>(StringCipher.decrypt(byteArrayOf(), 149))
                // The safe call skips isSupported when the navigator returns null.
                hid?.isSupported(requireContext())
            }
        }

    }



    private lateinit var faceAdapter: FaceAdapter

    private val faceItems: MutableList<FaceDescriptor> = ArrayList()


    fun handleMessage(message: String) {
        AppLogger.get().log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 58) + message)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is read right after the superclass call, so it must already be ready by then.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        AppLogger.get().log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 143))
        val lp = binding.headerLayout.layoutParams as AppBarLayout.LayoutParams
        // Clearing the scroll flags keeps the header fixed instead of scrolling away with the
        // AppBarLayout content.
        lp.scrollFlags = 0


        viewModel.resultLiveData.observe(viewLifecycleOwner) {

        }

        viewModel.typesLiveData.observe(viewLifecycleOwner) {

        }


        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))



        binding.actionButton.setOnClickListener {
        }


        binding.contentLayout.titleText.onViewClick { }


         // Runs only when the stored boolean is false or absent, since false is the default. It
         // then stores true plus the current time in milliseconds.
         if(!SettingsStore.instance.mmkv.decodeBool(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 116), false)){
             SettingsStore.instance.mmkv.encode(StringCipher.decrypt(byteArrayOf(), 203),true)
             val androiedId=SettingsStore.instance
             androiedId.mmkv.encode(StringCipher.decrypt(byteArrayOf(), 69),System.currentTimeMillis())
         }

      return view
    }


    override fun onResume() {
        super.onResume()
        AppLogger.get().log(StringCipher.decrypt(byteArrayOf(), 218))


        // Asks for data only when nothing is held, for example on the first resume or after an
        // ErrorState has emptied the list.
        if( itemList.size<=0){
            viewModel.loadBackgrounds()
        }



        // Shows the progress bar and loading text while loading, and hides both once the load
        // succeeds or fails.
        viewModel.uiEvents.observe(this,Observer {
             when (it) {
                 is LoadingState -> {
                     AppLogger.get().log(StringCipher.decrypt(byteArrayOf(), 88))
                     binding.progressBar.visibility = View.VISIBLE
                     binding.loadingText.visibility = View.VISIBLE
                 }
                 is SuccessState -> {
                     AppLogger.get().log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 65))
                     binding.progressBar.visibility = View.GONE
                     binding.loadingText.visibility = View.GONE
                 }
                 is ErrorState -> {
                     AppLogger.get().log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 10))
                     binding.progressBar.visibility = View.GONE
                     binding.loadingText.visibility = View.GONE
                     itemList.clear()
                 }
             }


         })



        // Any failure while building the target time leaves it at -1
        val judgeTime = try {
            val todayPattern = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 63)
            // A formatting failure yields null here; the !! below then throws, which the outer
            // catch turns into -1.
            val today = try {
                SimpleDateFormat(todayPattern).format(GregorianCalendar().time)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The formatted date is joined with a fixed suffix and parsed with a second pattern to
            // get the target instant.
            val target = today!! + o0O0oOoO_2.ooOoO0o(byteArrayOf(), 196)
            val format = SimpleDateFormat(StringCipher.decrypt(byteArrayOf(), 159))
            val date = try {
                format.parse(target)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            date!!.time
        } catch (e: Exception) {
            -1L
        }
        // Remaining time is the target minus now. A target of 5,000 ms past now gives 5000.
        val millisInFuture=judgeTime - System.currentTimeMillis()
        AppLogger.get().log(StringCipher.decrypt(byteArrayOf(), 202) + millisInFuture)

        if (countDownTimer == null) {
            // The remaining time is passed as both the total length and the second argument, with
            // a one-second tick.
            RecordCountdownTimer(this,millisInFuture,millisInFuture,1000L).also { countDownTimer = it }.start()
        }



        // Checked again on every resume, so the dialog can appear each time the check passes.
        if (SettingsStore.instance.shouldShowPermissionDialog()) {
            AppLogger.get().log(StringCipher.decrypt(byteArrayOf(), 77))
            val  permissionRequest= PermissionRequestDialog()
            permissionRequest.showDialog(parentFragmentManager,StringCipher.decrypt(byteArrayOf(), 8))
        }

    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstResume() {
    }

    override fun initData() {
    }



    override fun onStop() {
        super.onStop()
        // Cancelling and clearing the timer here lets the next onResume build a new one from a
        // freshly computed remaining time.
        countDownTimer?.cancel()
        countDownTimer = null
        AppLogger.get().log(StringCipher.decrypt(byteArrayOf(), 106))
    }


    /**
     * Lazily installs the custom tab layout, then styles its text for the selected or unselected
     * state. The fragment must be attached, because a null context makes the !! in the colour
     * lookup throw.
     */
    fun updateTabView(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.q5t)
        }
        val textView = tab?.customView?.findViewById<TextView>(R.id.kcg)

        if (selected) {
            if (textView != null) {
                // The label is the tab's index as text: position 2 shows "2", and a null tab shows
                // "null".
                textView.text = tab?.position.toString()
                // Both states use the same 20dp size; only the colour and boldness differ.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                textView.setTextColor(context?.resources?.getColor(R.color.k1o)!!)
                textView.typeface = Typeface.DEFAULT_BOLD
            }
        } else if (textView != null) {
            textView.text = tab?.position.toString()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(context?.resources?.getColor(R.color.lq)!!)
        }
    }
}
