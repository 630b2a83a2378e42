/*
 * Wraps a RecyclerView in a SwipeRefreshLayout that fills this frame, and passes the layout
 * manager and adapter through to that inner list. The view tree is built once in the constructor,
 * so the list is ready for a layout manager and an adapter as soon as the view exists.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.widget.picker.city.core.recycler.wrap.DialogUtil;

/** A list inside a pull-to-refresh layout, as the city picker uses it. */
public class RefreshRecyclerView extends FrameLayout {
    /**
     * All four fields are public; refreshLayout and recyclerView are set once in the constructor,
     * adapter and onItemClickListener only through their setters.
     */
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public DialogUtil adapter;
    public AdapterView.OnItemClickListener onItemClickListener;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The list goes into the refresh layout before that layout joins the frame, and both fill
        // their parent, so pulling anywhere over the list starts a refresh.
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(DialogUtil adapter) {
        // The adapter is kept as well, so getAdapter returns the object the list was given; it
        // stays null until this is called.
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public DialogUtil getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
