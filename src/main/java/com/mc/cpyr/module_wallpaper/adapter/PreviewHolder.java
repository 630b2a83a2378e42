package com.mc.cpyr.module_wallpaper.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** A page of the wallpaper preview pager, which keeps the position it was last bound at. */
public class PreviewHolder extends BaseViewHolder {
    private int currentPosition;

    public PreviewHolder(View view) {
        super(view);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
