/*
 * Observer that casts each new value to String and sets it as the activity's title. A non-String
 * value throws ClassCastException.
 */
package app.background.change.ui

import app.background.edit.BackgroundEditActivity
import core.observe.ChangeListener

class TextObserver<T>(val binding: BackgroundEditActivity): ChangeListener<T> {
    override fun onChanged(it: T) {
        binding.binding.titleView.text = it as String
    }
}
