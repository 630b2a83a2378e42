/*
 * A bottom-sheet dialog that shows a list of console entries, each of which fills in its own state
 * after the list is displayed. Subclasses supply the list view and the entries through loadItems.
 * Once the activity is created, a coroutine loads the entries, attaches the adapter and then
 * starts one checkState per entry. Entries added through addItem share changeListener, so an entry
 * whose state changes redraws only its own row.
 */
package app.console.props

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.console.databinding.ConsoleItemBinding
import app.base.dialog.BaseSheetDialogFragment
import app.base.core.app.AppComponentHolder
import app.base.core.app.DialogThemeConstants
import app.base.core.widget.drawable.DividerDrawable
import app.base.core.adapter.BaseListAdapter
import app.base.core.adapter.BaseViewHolder
import app.common.ext.dpToPx
import app.common.function.ActionConsumer
import app.widget.decoration.DividerDecoration

abstract class AbsConsoleFragment : BaseSheetDialogFragment() {

    lateinit var adapter: BaseListAdapter<ConsoleViewHolder, ConsoleItem>

    override fun getDialogHeight(): Int {
        // Subtracts 48 dp from the screen height, or 48 raw pixels when there is no context.
        return DialogThemeConstants.screenHeight() - (context?.dpToPx(48) ?: 48)
    }

    override fun getDialogWidth(): Int {
        return (DialogThemeConstants.screenWidth() * 0.85f).toInt()
    }

    val changeListener: ActionConsumer<ConsoleItem> = object:
        ActionConsumer<ConsoleItem> {

        override fun accept(value: ConsoleItem?) {
            if (value!=null) {
                // Relies on the index stored by addItem. The adapter is assigned before any
                // checkState starts, so it exists by the time entries report back.
                adapter.notifyItemChanged(value.position)
            }
        }
    }

    fun addItem(list: MutableList<ConsoleItem>, value: ConsoleItem){
        // The position is the index the entry is about to take, so the third entry added gets 2.
        // Entries added another way keep -1 and have no listener.
        value.position = list.size
        value.listener = changeListener
        list.add(value)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val items = loadItems()
            adapter = ConsoleAdapter(requireContext(), items)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = this@AbsConsoleFragment.adapter
                addItemDecoration(DividerDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    DividerDrawable(1).apply { color = 0xFFE9E9E9.toInt() }
                        .let { d = it }
                })
            }
            // Each entry is checked in its own coroutine, so a slow entry does not hold up the
            // others. All of them start only after the adapter is attached.
            for (item in items) {
                lifecycleScope.launch {
                    item.checkState()
                }
            }
        }
    }

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    abstract val recyclerView: RecyclerView

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyLayout()
    }

    /**
     * This empty hook is called from onDestroyView, after the base class cleanup.
     */
    override fun onDestroyLayout() {

    }

    abstract class ConsoleItem(title: CharSequence) {

        var title: CharSequence = ""

        var position: Int = -1

        var listener: ActionConsumer<ConsoleItem>? = null

        var summary: CharSequence = ""

        var tag: String = ""

        init {
            // Replaces the empty default with the constructor argument.
            this.title = title
        }

        fun getContext(): Context = AppComponentHolder.baseAppComponent.context

        open fun onItemClick(context: Context?, position: Int) {

        }

        abstract suspend fun checkState()

    }

    class ConsoleViewHolder(binding: ConsoleItemBinding) : BaseViewHolder(binding), View.OnClickListener {
        fun bind(item: ConsoleItem) {
            (binding as ConsoleItemBinding).run {
                setItem(item)
                itemLayout.setOnClickListener(this@ConsoleViewHolder)
                executePendingBindings()
            }
        }

        override fun bindItem(location: Any?, position: Int) {
            bind(location as ConsoleItem)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // This is NO_POSITION when the row is not currently bound to an adapter position, and
            // such clicks are ignored.
            if (position==RecyclerView.NO_POSITION) {
                return
            }
            (binding as ConsoleItemBinding).item?.onItemClick(v?.context, position)
        }
    }

    class ConsoleAdapter(context: Context, list: List<ConsoleItem>) :
        BaseListAdapter<ConsoleViewHolder, ConsoleItem>(context, list) {

        override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ConsoleViewHolder {
            val binding = ConsoleItemBinding.inflate(inflater, group, false)
            return ConsoleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            // A null item leaves the row without a binding.
            getItem(position)?.let { holder.bind(it) }
        }
    }

    abstract class SimpleCi(title: CharSequence) : ConsoleItem(title) {

        // Loads the summary in the background, then notifies the listener.
        override suspend fun checkState() {
            summary = withContext(Dispatchers.IO) {
                loadSummary()
            }
            // The summary is assigned back on the caller's context. The listener is null unless
            // the entry went through addItem, and then no row is redrawn.
            listener?.accept(this)
        }

        abstract suspend fun loadSummary(): CharSequence

    }

}
