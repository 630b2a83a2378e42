/*
 * Shows a pop-up scene as a series of steps inside one fragment. It reads PopupSceneArgs from its
 * arguments and looks up the scene's config in PopupSceneRegistry, storing both in a ViewModel
 * scoped to the activity. Once the fragment is first visible it queues five steps on a
 * SceneRunner. Each step either resumes at once or shows a guide, native or result fragment, or an
 * ad, and resumes when that calls back. The activity finishes when the runner ends, is cancelled,
 * or a button is clicked. When the view is destroyed, the last step number reached is logged.
 */
package com.tz.scenes.impl.ui.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.fragment.binding.core.AdBindingFragment
import app.base.ui.fragment.binding.runner.SceneRunner
import app.crash.report.DebugLog
import app.crash.report.FragmentCommitter
import app.flow.step.scene.runner.ext.SceneSteps
import app.scenes.impl.databinding.PopupScenesBinding
import app.scan.EventLogger
import app.popup.flow.PopupSceneArgs
import app.core.scenes.impl.ui.popup.scene.registry.PopupSceneRegistry
import ads.callback.AdCompletionCallback
import ads.callback.PopupScenesViewModel
import app.scenes.impl.ui.popup.logging.core.ScenesLog
import app.scenes.impl.ui.state.track.SceneTracker
import app.strings.cipher.core.impl.StringCipher
import app.strings.outline.builder.StringOutline
import kotlinx.coroutines.launch
import support.text.TextDecoder
import kotlin.coroutines.resume

/**
 * Implements AdCompletionCallback, so onComplete is the hook that closes the scene and its ad when
 * an ad flow reports it is done.
 */
class PopupScenesFragment : AdBindingFragment<PopupScenesBinding>(),
    AdCompletionCallback {

    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val ARGUMENT_KEY: String

        init {
            val tagBytes = byteArrayOf()
            // Runs from the last index down, so each byte is combined with its predecessor before
            // that predecessor is itself changed.
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is combined with a fixed value instead; the
            // guard skips this for an empty array.
            if (tagBytes.isNotEmpty()) tagBytes[0] = (238 xor tagBytes[0].toInt()).toByte()
            TAG = String(tagBytes, Charsets.UTF_8)

            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            if (keyBytes.isNotEmpty()) keyBytes[0] = (196 xor keyBytes[0].toInt()).toByte()
            ARGUMENT_KEY = String(keyBytes, Charsets.UTF_8)
        }

        /** The pop-up page of the scene that [args] name. */
        @JvmStatic
        fun create(args: PopupSceneArgs): PopupScenesFragment = PopupScenesFragment().apply {
            // Stored under ARGUMENT_KEY, the same key parseArguments reads back.
            arguments = Bundle().apply { putParcelable(ARGUMENT_KEY, args) }
        }
    }

    /**
     * Lazy because requireActivity throws before the fragment is attached. Scoping to the activity
     * means any fragment asking the same provider gets this same instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }
    val viewModel by viewModelLazy

    override fun createDataBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): PopupScenesBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        val binding =
            PopupScenesBinding.inflate(
                layoutInflater,
                container,
                false
            )
        return binding
    }

    override fun onStopFragment() {}

    override fun parseArguments() {
        val args = arguments?.getParcelable<PopupSceneArgs>(ARGUMENT_KEY)
        // Without arguments there is no scene to show, so the whole activity closes and no
        // listeners or ads are set up.
        if (args == null) {
            activity?.finish()
            return
        }
        // State and popupConfig must be set before updateButtons, which reads state.fromCache, and
        // before the steps, which read popupConfig.
        viewModel.state = args
        val base = PopupSceneRegistry.getInstance().getScene(args.sceneType)
        if (base != null) {
            viewModel.popupConfig = base
        } else {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (190 xor bytes[0].toInt()).toByte()
            ScenesLog.logger().info(
                "${PopupScenesViewModel.LOG_TAG} ${String(bytes, Charsets.UTF_8)}"
            )
            activity?.finish()
            return
        }

        // Starts with no buttons shown when the args are not from cache; from cache, only the
        // primary button shows.
        updateButtons(errorShow = false, needShowButton = false)
        binding.primaryButton.setOnClickListener(ClickListener(this))
        binding.secondaryButton.setOnClickListener(ClickListener2(this))

        viewModel.loadNativeAd(requireActivity(), binding.adContainer)
    }

    /**
     * Primary button: cancels the ad through the view model, then closes the activity. It holds
     * the fragment only to reach its view model and activity.
     */
    class ClickListener(private val registrar: PopupScenesFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            registrar.viewModel.let {
                it.onCancelAd(registrar.requireActivity())
                registrar.requireActivity().finish()
            }
        }
    }

    /**
     * Secondary button: the same as ClickListener, except it calls onCloseAd instead of
     * onCancelAd.
     */
    class ClickListener2(private val registrar: PopupScenesFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            registrar.viewModel.let {
                it.onCloseAd(registrar.requireActivity())
                registrar.requireActivity().finish()
            }
        }
    }

    override fun onFirstVisible() {
        EventLogger.logEvent(
            viewModel.state.sourceKey,
            mapOf(StringCipher.decode(byteArrayOf(), 83) to TextDecoder.decode(byteArrayOf(), 0))
        )
        val scope = lifecycleScope
        val runner = SceneRunner(null)
        // Both a normal finish and a cancel of the runner end the activity, so the pop-up never
        // stays open after the steps.
        runner.onFinish = Runnable {
            activity?.finish()
        }
        runner.onCancel = Runnable {
            activity?.finish()
        }

        // Each step resumes its continuation so the runner can move on to the next one.
        SceneSteps.add(this, runner) { continuation ->
            viewModel.step = 1
            // step is written before each check so onDestroyView can log how far the flow got,
            // even if the user leaves mid-step.
            val showSample = viewModel.shouldShowScene()
            DebugLog.logDebug(TAG, StringCipher.decode(byteArrayOf(), 213) + showSample)
            viewModel.preLoadAd()
            if (!showSample) {
                continuation.resume(true)
            } else {
                // The mask covers the page while a child fragment is shown in fragmentContainer;
                // the step resumes only when the guide fragment calls back.
                binding.maskView.visibility = View.VISIBLE
                val fragment = viewModel.popupConfig.createGuideFragment { continuation.resume(true) }
                FragmentCommitter.commitFragment(
                    childFragmentManager,
                    fragment,
                    binding.fragmentContainer.id,
                    TextDecoder.decode(byteArrayOf(), 79)
                )
            }
        }

        SceneSteps.add(this, runner) { continuation ->
            viewModel.step = 2
            val jump = viewModel.shouldShowScene()
            DebugLog.logDebug(TAG, TextDecoder.decode(byteArrayOf(), 153) + jump)
            if (!jump) {
                continuation.resume(true)
            } else {
                // With errorShow true and no forced buttons, this shows only the secondary button
                // when the args are from cache, and hides both otherwise. The ad container is
                // removed from the layout while the native fragment shows.
                updateButtons(errorShow = true, needShowButton = false)
                hideAdContainer(true)
                binding.maskView.visibility = View.VISIBLE
                FragmentCommitter.commitFragment(
                    childFragmentManager,
                    viewModel.popupConfig.createNativeFragment { continuation.resume(true) },
                    binding.fragmentContainer.id,
                    StringCipher.decode(byteArrayOf(), 210)
                )
            }
        }

        SceneSteps.add(this, runner) { continuation ->
            viewModel.step = 3
            val has = viewModel.shouldShowAd()
            DebugLog.logDebug(TAG, TextDecoder.decode(byteArrayOf(), 148) + has)
            if (!has) {
                continuation.resume(true)
            } else {
                // The runner waits until the first ad's callback resumes this step.
                viewModel.showFirstAd(requireActivity()) { continuation.resume(true) }
            }
        }

        SceneSteps.add(this, runner) { continuation ->
            viewModel.step = 4
            // The second ad is preloaded here so it can be ready by step 5.
            viewModel.preLoadSecondAd()
            val resultContent = viewModel.popupConfig.card.tooltip
            val hasRight = !resultContent.isNullOrEmpty()
            DebugLog.logDebug(TAG, StringCipher.decode(byteArrayOf(), 250) + hasRight)
            // The result fragment is shown only when the card has a non-empty tooltip; null and ""
            // both skip it.
            if (!hasRight) {
                continuation.resume(true)
            } else {
                updateButtons(errorShow = false, needShowButton = true)
                hideAdContainer(false)
                binding.maskView.visibility = View.VISIBLE
                FragmentCommitter.commitFragment(
                    childFragmentManager,
                    viewModel.popupConfig.createResultFragment { continuation.resume(true) },
                    binding.fragmentContainer.id,
                    TextDecoder.decode(byteArrayOf(), 67)
                )
            }
        }

        SceneSteps.add(this, runner) { continuation ->
            val secondAdName = viewModel.state.stepAdName4
            // Unlike the earlier steps, step becomes 5 only when the second ad is actually shown.
            val showSample = !secondAdName.isNullOrEmpty()
            DebugLog.logDebug(TAG, StringCipher.decode(byteArrayOf(), 80) + showSample)
            if (!showSample) {
                continuation.resume(true)
            } else {
                viewModel.step = 5
                viewModel.showSecondAd(requireActivity()) { continuation.resume(true) }
            }
        }
        // Nothing runs until start. Launching in lifecycleScope cancels the run when the
        // fragment's lifecycle is destroyed.
        scope.launch { runner.start() }
    }

    override fun onComplete() {
        // requireActivity throws IllegalStateException once the fragment is detached; such errors
        // are logged rather than passed on.
        try {
            SceneTracker.instance.onSceneClosed()
            viewModel.onCloseAd(requireActivity())
        } catch (e: Exception) {
            ScenesLog.logger().error(StringCipher.decode(byteArrayOf(), 106))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val vm = viewModel
        // Step 0 means no step ever began, so no event is logged.
        if (vm.step != 0) {
            val key = vm.stepMsg
            val value = StringOutline.appendDecoded(
                byteArrayOf(),
                107,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 80)).append(vm.step)
            )
            EventLogger.logEvent(vm.state.sourceKey, mapOf(key to value))
        }
        // Runs on every view teardown, whether or not any step ran.
        PopupSceneRegistry.getInstance().refreshIfExpired()
    }

    fun hideAdContainer(hide: Boolean) {
        if (hide) {
            // GONE removes the container from layout, not just from sight, so the child fragment
            // can use the freed space.
            binding.adContainer.visibility = View.GONE
        } else {
            binding.adContainer.visibility = View.VISIBLE
        }
    }

    fun updateButtons(errorShow: Boolean, needShowButton: Boolean) {
        // Traced cases: fromCache false with needShowButton false hides both buttons whatever
        // errorShow is. Step 4's (false, true) shows only the primary button. Step 2's (true,
        // false) on cached args shows only the secondary button.
        if (!viewModel.state.fromCache && !needShowButton) {
            binding.primaryButton.visibility = View.GONE
            binding.secondaryButton.visibility = View.GONE
        } else if (errorShow) {
            binding.primaryButton.visibility = View.GONE
            binding.secondaryButton.visibility = View.VISIBLE
        } else {
            binding.primaryButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.GONE
        }
    }
}
