/*
 * A console screen that shows a checkbox for a stored on/off flag above a list of text rows
 * describing the current configuration. The checkbox starts from the boolean stored under
 * StoreKeys.enabledKey in the default MMKV instance, false if unset, and hands later changes to
 * ToggleListener.instance. Each row computes its text through Step.loadSummary, which needs
 * ConfigHolder.session and its extraList before calling the row's resolve. The binding is assigned
 * in onCreateBinding, so recyclerView can only be read after that call.
 */
package app.console.props

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ad.config.model.RemoteConfig
import app.config.store.AdConfig
import app.config.store.ConfigHolder
import app.console.databinding.CardItemBinding
import app.console.status.StatusInfo
import app.expiry.StoreKeys
import com.tencent.mmkv.MMKV

class ConsoleFragment3 : ConsoleFragment4() {

    lateinit var binding: CardItemBinding

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Rows are shown in the order they are added here: status, then version, then params.
     */
    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val items = ArrayList<ConsoleItem>(2)
        addItem(items, TextItem())
        addItem(items, VersionItem())
        addItem(items, SeedItem())
        return items
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CardItemBinding.inflate(inflater, container, false)
        binding.checkBox.isChecked = MMKV.defaultMMKV().decodeBool(
            StoreKeys.enabledKey,
            false
        )
        // The listener is attached after the stored value is applied, so restoring the checkbox
        // state does not trigger it.
        binding.checkBox.setOnCheckedChangeListener(ToggleListener.instance)

        return binding
    }

    override fun onPrepare() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows the "s" entry of extraParams, or empty text when the map or the entry is missing.
     */
    class VersionItem : TextStep(oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 243)) {
        override suspend fun resolve(adConfig: AdConfig, config: RemoteConfig): CharSequence {
            return config.extraParams?.get("s").orEmpty()
        }
    }

    class TextItem : TextStep(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 245)) {
        override suspend fun resolve(adConfig: AdConfig, config: RemoteConfig): CharSequence {
            // A null status renders as the text "null".
            return "${StatusInfo.current()}"
        }
    }

    class SeedItem : TextStep(oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 3)) {
        override suspend fun resolve(adConfig: AdConfig, config: RemoteConfig): CharSequence {
            // A null result from getParams() renders as "null", not as empty text.
            return "${ConfigHolder.getParams()?.toString()}"
        }
    }

    abstract class TextStep(
        sequence: CharSequence
    ) : Step<RemoteConfig>(sequence)

    abstract class Step<F>(
        sequence: CharSequence
    ) : SimpleConsoleItem(sequence) {

        // Falls back to a placeholder text when there is no session or no config yet.
        @Suppress("UNCHECKED_CAST")
        override suspend fun loadSummary(): CharSequence {
            val key = ConfigHolder.session
                ?: return oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 229)
            val value = key.extraList
                ?: return oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 133)
            // With erased generics this cast is not checked here; a type mismatch only fails when
            // resolve uses the value.
            return resolve(key, value as F)
        }

        abstract suspend fun resolve(adConfig: AdConfig, value: F): CharSequence
    }

    companion object
}
