/*
 * A horizontal linear layout manager that hands the attached RecyclerView to an oo0Oo0o0 helper.
 * On each oOO0OO00 state change it asks the helper for a current item and turns that item into an
 * index with ooO0O0o. For states 0 and 1 it records a decoded text prefix joined with that index
 * in ConfigRegistry.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import oOoOo0oo.oooo0oO.ooOOO.oo0Oo0o0
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

import app.image.utils.ConfigRegistry
import app.util.text.codec.strings.TextDecoder

/**
 * Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout unreversed.
 */
class ViewPagerLayoutManager protected constructor() : LinearLayoutManager(0, false) {
    var recyclerView: RecyclerView? = null

    /**
     * Created eagerly and never reassigned in this class, so the !! dereferences below never meet
     * null.
     */
    private var snapHelper: oo0Oo0o0? = oo0Oo0o0()

    override fun oO00oOo0(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Returns 0 without delegating whenever oo0OOoOO_2 is 0; any other value passes dx,
        // recycler and state unchanged to oO0OOo00.
        return if (oo0OOoOO_2 == 0) 0 else oO0OOo00(dx, recycler, state)
    }

    override fun oOO0OO00(state: Int) {
        // 按状态取当前吸附的条目，并记录其位置
        when(state){

            0 -> {
                // The let block runs only when the helper returns a non-null item, so nothing is
                // recorded when it finds none.
                snapHelper!!.Oooo0O0(this)?.let {
                    val focusIndex = ooO0O0o(it)
                    ConfigRegistry.getInstance()
                        .record(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 101)+focusIndex)
                }
            }

            1 -> {
                snapHelper!!.Oooo0O0(this)?.let {
                    val focusIndex = ooO0O0o(it)
                    // Same flow as state 0, except that the prefix comes from TextDecoder rather
                    // than o0O0oOoO_2.
                    ConfigRegistry.getInstance().record(TextDecoder.decode(byteArrayOf(),24)+focusIndex)
                }
            }

            2 -> {
                snapHelper!!.Oooo0O0(this)?.let {
                    val focusIndex = ooO0O0o(it)
                }
            }

        }
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {

        super.onLayoutChildren(recycler, state)
    }

    override fun ooOO000o(recyclerView: RecyclerView) {
        snapHelper!!.o0O0oo00(recyclerView)
        this.recyclerView = recyclerView

        this.recyclerView!!.addOnChildAttachStateChangeListener(null)

    }

    override fun ooOOoo0o(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return super.ooOOoo0o(dy, recycler, state)

    }

}
