/*
 * Passes animation events to the progress owner's views. A tagged event's name is read as a number
 * and shown as a whole percent in the text and the bar. An end event marks the owner loaded and
 * completes the progress.
 */
package app.home.dialog

import app.animation.AnimationEvent
import core.observe.ChangeListener

class ProgressObserver<T>(private val binding: ProgressOwner) : ChangeListener<AnimationEvent> {
    override fun onChanged(event: AnimationEvent) {
        if (event.isTagged) {
            event.name?.let {
                try {
                    // Parsing through Float turns a name such as "42.7" into 42. A name that is
                    // not a number goes to the catch, which sets the bar to 10.
                    val progress = it.toFloat().toInt()
                    binding.owner.binding.percentText.text = "$progress%"
                    binding.owner.binding.progressBar.progress = progress
                } catch (e: Exception) {
                    binding.owner.binding.progressBar.progress = 10
                }
            }
        } else if (event.isEnd) {
            binding.owner.loaded = true
            binding.owner.completeProgress()
        }
    }
}
