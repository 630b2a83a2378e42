/*
 * Builds the rows of a console screen from an asset directory listing and from configuration
 * values read through an AssetConfigLoader. Both reads run on the IO dispatcher and the rows are
 * assembled afterwards. createBinding must run before getRecyclerView or onActivityCreated,
 * because both use the binding it stores.
 */
package app.console.props

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.boot.AssetConfigLoader
import app.console.props.SyncDataCoroutine
import app.strings.ByteArrayStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.text.StringDecoder

class ConsoleFragment2 : ConsoleFragment4() {
    lateinit var viewModel: SyncDataCoroutine

    override fun getRecyclerView(): RecyclerView {
        return viewModel.recyclerView
    }

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val activity = requireActivity()
        val entries = withContext(Dispatchers.IO) {
            val bs = byteArrayOf()
            // The loop runs from the last index down so each byte is combined with its predecessor
            // before that predecessor is itself changed; forward order would chain already-changed
            // values.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (102 xor bs[0].toInt()).toByte()
            activity.assets.list(String(bs, Charsets.UTF_8))
        }

        // The capacity covers the two value rows plus one row per asset entry, and a null listing
        // counts as zero.
        val consoleItems = ArrayList<ConsoleItem>(2 + (entries?.size ?: 0))
        val element = AssetConfigLoader(
            StringDecoder.decode(byteArrayOf(), 221),
            StringDecoder.decode(byteArrayOf(), 246)
        )

        val values = withContext(Dispatchers.IO) {
            element.entries
        }

        // Both value rows are added only when the loader reports at least one entry.
        if (!values.isNullOrEmpty()) {
            addItem(
                consoleItems,
                ValueItem(ByteArrayStringDecoder.decode(byteArrayOf(), 233), element, StringDecoder.decode(byteArrayOf(), 44))
            )
            addItem(
                consoleItems,
                ValueItem(StringDecoder.decode(byteArrayOf(), 68), element, ByteArrayStringDecoder.decode(byteArrayOf(), 131))
            )
        }

        // Asset names come after the value rows, in the order the listing returned them.
        if (entries != null) {
            for (e in entries) {
                addItem(consoleItems, DashSplitSequence(e))
            }
        }
        return consoleItems
    }

    override fun onViewDestroyed() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is kept in viewModel before it is returned, since getRecyclerView reads its
        // recyclerView.
        return SyncDataCoroutine.inflate(inflater, container, false).also {
            viewModel = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.loadData(ByteArrayStringDecoder.decode(byteArrayOf(), 27))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class DashSplitSequence(
        title: CharSequence
    ) : SimpleConsoleItem(title) {
        // The part after the first '-' becomes the summary, the part before it stays as the title.
        override suspend fun loadSummary(): CharSequence? {
            // Only the first dash splits, so "a-b-c" becomes title "a" and summary "b-c". A later
            // call finds no dash in the shortened title and returns the stored summary.
            val dash = title.indexOf('-')
            if (dash != -1) {
                val head = title.subSequence(0, dash)
                val tail = title.subSequence(dash + 1, title.length)
                title = head
                return tail
            }
            return summary
        }
    }

    class ValueItem(
        title: CharSequence,
        val element: AssetConfigLoader,
        val key: String
    ) : SimpleConsoleItem(title) {
        /**
         * The summary is looked up from the loader on every call, not cached here.
         */
        override suspend fun loadSummary(): CharSequence? {
            return element.getValueForKey(key)
        }
    }

    companion object
}
