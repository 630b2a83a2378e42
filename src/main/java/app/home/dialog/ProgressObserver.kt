package app.home.dialog

import app.animation.AnimationEvent
import core.observe.ChangeListener

class ProgressObserver<T>(private val binding: ProgressOwner) : ChangeListener<AnimationEvent<T>> {
    override fun onChanged(event: AnimationEvent<T>) {
        if (event.isTagged()) {
            event.data?.let {
                try {
                    val progress = it.toFloat().toInt()
                    binding.owner.binding.percentText.text = "$progress%"
                    binding.owner.binding.progressBar.progress = progress
                } catch (e: Exception) {
                    binding.owner.binding.progressBar.progress = 10
                }
            }
        } else if (event.isEnd()) {
            binding.owner.loaded = true
            binding.owner.completeProgress()
        }
    }
}
