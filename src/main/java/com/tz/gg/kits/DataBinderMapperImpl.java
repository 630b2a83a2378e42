/*
 * Maps two layout resource ids to binding objects for their root views, and maps tag strings back
 * to those ids. getDataBinder finds the id in layoutIndexById, checks the root view's tag against
 * the decoded string expected for that layout, and builds the matching ViewDataBinding subclass.
 * getLayoutId reads LayoutNameMap, and collectDependencies returns seven more mappers of the same
 * base type. Both static tables are filled in static initializers, so they are ready before any
 * method runs.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.kits.layout.BooleanResultConsumer;
import app.ui.binding.kits.layout.FingerInfo;
import app.util.format.message.MessageFormatter;
import app.util.strings.codec.impl.ByteStringDecoder;

import support.binding.ThemeResolver;
import support.binding.DataBindingComponent;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends ThemeResolver {

    /**
     * Key is a layout resource id and value is a 1-based index that picks the switch case in
     * getDataBinder; SparseIntArray.get returns 0 for absent keys, so 0 means the layout is not
     * handled here.
     */
    public static final SparseIntArray layoutIndexById = new SparseIntArray(2);

    static {
        layoutIndexById.put(R.layout.diw, 1);
        layoutIndexById.put(R.layout.r_5, 2);
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutIndex) {
        // Returns null when there are no views, when the int argument has no positive entry in
        // layoutIndexById, or when the first view already has a tag; only an untagged first view
        // with a known key reaches the throw.
        if (views == null || views.length == 0 || layoutIndexById.get(layoutIndex) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 180));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For any id other than the two registered this is 0, so the method falls through to
        // return null.
        int layoutIndex = layoutIndexById.get(layoutId);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // A root view without a tag cannot be checked against a layout, so it fails with an
            // exception instead of returning null.
            if (tag == null) {
                String message = ByteStringDecoder.decode(new byte[]{}, 62);
                throw new RuntimeException(message);
            }
            switch (layoutIndex) {
                case 1: {
                    // The tag must equal the decoded string expected for this layout; any other
                    // value raises IllegalArgumentException with a message built from the tag.
                    if (!ByteStringDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.joinMessage(new byte[]{}, 89, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new FingerInfo(bindingComponent, view);
                }
                case 2: {
                    if (!StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.concatMessage(new byte[]{}, 87, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new BooleanResultConsumer(bindingComponent, view);
                }
            }
        }
        // Reached for unregistered layout ids.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown name, so callers handle a single
        // not-found value.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<ThemeResolver> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below, and the returned list keeps the
        // order in which they are added.
        ArrayList<ThemeResolver> result = new ArrayList<ThemeResolver>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps layout tag names to layout resource ids.
     */
    public static class LayoutNameMap {
        /**
         * Keys are decoded once in the static block, and values are the same resource ids used as
         * keys of layoutIndexById, so a result from getLayoutId can be passed to getDataBinder.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(2);

        static {
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 248), R.layout.diw);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 224), R.layout.r_5);
        }
    }

}
