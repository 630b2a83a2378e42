package app.console.props

import android.widget.CompoundButton
import app.expiry.StoreKeys
import com.tencent.mmkv.MMKV

/** Keeps the console's switch in the app's key-value store. */
class ToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MMKV.defaultMMKV().encode(StoreKeys.enabledKey, isChecked)
    }

    companion object {
        @JvmField
        val instance = ToggleListener()
    }
}
