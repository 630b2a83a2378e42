/*
 * Feeds each changed list into the host's adapter and redraws all rows.
 */
package app.recycler.observer

import app.lifecycle2.binding.ListHost

import core.observe.ChangeListener

class ListObserver<T>(@JvmField val host: PageListFragment): ChangeListener {

    override fun onChanged(result: Any?) {
        val r = result as List<T>
        // Attaches the adapter only once, while the recycler view still has none.
        if ((host.getListHost() as ListHost).recyclerView.adapter == null) {
            (host.getListHost() as ListHost).recyclerView.adapter = host.adapter
        }
        host.adapter.setData(r)
        host.adapter.notifyDataSetChanged()
    }
}
