/*
 * Maps the scratch module's two layouts to their Android data binding classes. A layout resource
 * id is turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against an expected decoded string before it builds the binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutIdMap.
 * collectDependencies returns the mappers of the other libraries this module depends on.
 */
package com.mc.cpyr.module_scratchers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.launch.feature.scratch.binding.DialogUtil;
import app.util.codec.bytes.impl.ByteDecoder;
import app.util.message.tag.TagMessage;

import support.binding.ThemeResolver;
import support.binding.DataBindingComponent;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends ThemeResolver {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean "not one of this module's layouts".
     */
    private static final int LAYOUT_LAYOUTITEMLOTTERY = 1;

    private static final int LAYOUT_LAYOUTQUCIKUNLOCK = 2;

    /**
     * Maps a resource id to a local index. It is filled once in the static block below and only
     * read afterwards.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_lottery, LAYOUT_LAYOUTITEMLOTTERY);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qucik_unlock, LAYOUT_LAYOUTQUCIKUNLOCK);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id from another module the lookup yields 0, the check below fails, and the
        // method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view with no tag cannot be matched against the expected layout tag, so it
            // raises an exception instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 116));
            }
            switch (localizedLayoutId) {
                case LAYOUT_LAYOUTITEMLOTTERY: {
                    // The binding is built only when the tag equals the expected decoded string.
                    // Any other tag ends in the exception below.
                    if (ByteDecoder.decode(new byte[]{}, 44).equals(tag)) {
                        return new app.launch.feature.scratch.binding.ChainedFilter(bindingComponent, view);
                    }
                    // Message is the decoded text followed by the unexpected tag
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(TagMessage.formatTag(new byte[]{}, 18, builder, tag));
                }
                case LAYOUT_LAYOUTQUCIKUNLOCK: {
                    if (StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        return new DialogUtil(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(TagMessage.describeTag(new byte[]{}, 250, builder, tag));
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no root view to inspect, so the result is null before any
        // lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. A missing tag on a known layout fails the same
            // way as in the single-view overload, even though the result is still null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 125));
            }
        }
        // No layout of this module binds from several root views
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown name both give 0, the same "not found" value the lookup above
        // uses.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<ThemeResolver> collectDependencies() {
        // The initial capacity of 16 equals the number of mappers added below, and the list keeps
        // them in the order they are added.
        ArrayList<ThemeResolver> result = new ArrayList<ThemeResolver>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdMap {
        /**
         * Maps a decoded tag string to a resource id, the reverse direction of
         * INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId uses it, and the static block fills it once when
         * the class loads.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(2);

        static {
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 14), R.layout.layout_item_lottery);

            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 148), R.layout.layout_qucik_unlock);

        }
    }
}
