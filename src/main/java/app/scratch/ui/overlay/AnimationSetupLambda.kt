/*
 * Handles a loaded LottieComposition by first clearing Lottie's in-memory task and composition
 * caches and deleting the files of its network cache directory. It then picks one of five
 * image-asset folders at random for the fragment's Lottie view. Finally it applies the composition
 * to that view, so the composition is set only after the cleanup and folder choice.
 */
package app.scratch.ui.overlay

import app.core.codec.text.impl.ByteArrayStringDecoder
import app.cache.util.CacheEventDispatcher
import app.scratch.ui.databinding.FragmentScratchersBinding
import base.codec.StringDecoder
import com.airbnb.lottie.L
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import java.util.Objects
import kotlin.random.Random

/**
 * 功能：收到 Lottie 动画数据后的回调 lambda
 *
 * 动作：清理 Lottie 缓存，随机选择一个图片素材目录设置到动画视图，再设置动画数据
 */
class AnimationSetupLambda(private val owner: ScratchersFragment) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // A null or non-composition argument throws ClassCastException before any cleanup runs.
        val composition = p1 as LottieComposition
        CacheEventDispatcher.TrackingLogger.log(StringDecoder.decode(byteArrayOf(), 243))

        val context = owner.requireContext()
        LottieCompositionFactory.taskCache.clear()
        // LruCache.trimToSize evicts entries until the size is at most the given value, so -1
        // empties the cache entirely.
        LottieCompositionCache.INSTANCE.cache.trimToSize(-1)

        // 清理 Lottie 网络缓存目录中的文件
        val cacheManager = L.networkCache(context)
        val targetDir = cacheManager.parentDir()
        if (targetDir.exists()) {
            val files = targetDir.listFiles()
            // Only the directory's direct children are deleted. If a child directory still holds
            // files, its delete returns false, and so does the parent's delete below.
            if (files != null && files.isNotEmpty()) {
                for (f in targetDir.listFiles()) {
                    f.delete()
                }
            }
            targetDir.delete()
        }

        // 生成随机结果
        val random = Random.Default
        // Throws NullPointerException when the fragment has no view model.
        Objects.requireNonNull(owner.getViewModel())
        // Draws uniformly from 0 to 5 inclusive, giving six outcomes. Results 0–4 each pick a
        // folder, while 5 keeps whatever folder the view already had; for example, 3 selects the
        // fourth folder.
        val result = (0..5).random(random)

        // 根据结果选择动画素材文件夹（结果为 5 时不设置）
        when (result) {
            0 -> {
                val binding = (owner.getBinding() as FragmentScratchersBinding)
                val lottieView = binding.animationLayout.lottieView
                lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 234))
            }
            1 -> {
                val binding = (owner.getBinding() as FragmentScratchersBinding)
                val lottieView = binding.animationLayout.lottieView
                lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 142))
            }
            2 -> {
                val binding = (owner.getBinding() as FragmentScratchersBinding)
                val lottieView = binding.animationLayout.lottieView
                lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 128))
            }
            3 -> {
                val binding = (owner.getBinding() as FragmentScratchersBinding)
                val lottieView = binding.animationLayout.lottieView
                lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 110))
            }
            4 -> {
                val binding = (owner.getBinding() as FragmentScratchersBinding)
                val lottieView = binding.animationLayout.lottieView
                lottieView.setImageAssetsFolder(ByteArrayStringDecoder.decode(byteArrayOf(), 218))
            }
        }

        // 设置动画数据
        val binding = (owner.getBinding() as FragmentScratchersBinding)
        val lottieView = binding.animationLayout.lottieView
        lottieView.setComposition(composition)
        lottieView.OooOo0o()
        return Unit
    }
}
