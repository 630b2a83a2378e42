/*
 * Maps four layout resource ids to binding objects for their root views, and maps tag strings back
 * to those ids. getDataBinder turns a resource id into an index through layoutIndexById, checks
 * that the root view's tag equals the decoded string expected for that layout, and builds one of
 * four ViewDataBinding subclasses. getLayoutId resolves names through LayoutNameMap, and
 * collectDependencies returns three more mappers of the same base type. Both tables are filled
 * once in static initializers and never changed afterwards.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.pipe.layout.AdClickListener;
import app.ui.binding.pipe.layout.AvgBinding;
import app.ui.binding.pipe.layout.FingerHintBinding;
import app.ui.binding.pipe.layout.LykBinding;
import app.util.format.message.MessageFormatter;
import app.util.strings.codec.impl.ByteStringDecoder;

import support.binding.ThemeResolver;
import support.binding.DataBindingComponent;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends ThemeResolver {

    /**
     * Resource id to 1-based case index in getDataBinder; for example, R.layout.avg gives 3 and
     * builds AvgBinding, while an unknown id gives SparseIntArray's default of 0.
     */
    public static final SparseIntArray layoutIndexById = new SparseIntArray(4);

    static {
        layoutIndexById.put(R.layout.lyk, 1);
        layoutIndexById.put(R.layout.okn, 2);
        layoutIndexById.put(R.layout.avg, 3);
        layoutIndexById.put(R.layout.sl1, 4);
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutIndex) {
        // Null is returned for a null or empty array, for an int with no positive table entry, or
        // when the first view is already tagged; the other case throws.
        if (views == null || views.length == 0 || layoutIndexById.get(layoutIndex) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 91));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The index, not the resource id, drives the switch below; a 0 result skips the whole
        // block and the method returns null.
        int layoutIndex = layoutIndexById.get(layoutId);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // Every registered layout needs a tag on its root view, so a missing tag is an error
            // rather than a null result.
            if (tag == null) {
                String message = StringDecoder.decode(new byte[]{}, 27);
                throw new RuntimeException(message);
            }
            switch (layoutIndex) {
                case 1: {
                    // Each case compares the tag with its own decoded expected string; a mismatch
                    // raises IllegalArgumentException with the tag folded into the message.
                    if (!StringDecoder.decode(new byte[]{}, 193).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.concatMessage(new byte[]{}, 62, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LykBinding(bindingComponent, view);
                }
                case 2: {
                    if (!StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.concatMessage(new byte[]{}, 244, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new AdClickListener(bindingComponent, view);
                }
                case 3: {
                    if (!StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.concatMessage(new byte[]{}, 138, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new AvgBinding(bindingComponent, view);
                }
                case 4: {
                    // This case formats its message through joinMessage, where the other three
                    // cases use concatMessage; it still throws on any tag that does not match.
                    if (!StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.joinMessage(new byte[]{}, 12, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new FingerHintBinding(bindingComponent, view);
                }
            }
        }
        // Reached only when the id is not in layoutIndexById, because indices 1 to 4 each return
        // or throw above.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, which getDataBinder then treats as an
        // unregistered layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<ThemeResolver> collectDependencies() {
        // Three mappers are added, matching the initial capacity; the returned list keeps the
        // order in which they are added.
        ArrayList<ThemeResolver> result = new ArrayList<ThemeResolver>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());

        return result;
    }

    /**
     * Maps layout tag names to layout resource ids.
     */
    public static class LayoutNameMap {
        /**
         * Initial capacity 4 for the four names added below; each value is one of the resource ids
         * registered in layoutIndexById, so the two tables cover the same layouts.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(4);

        static {
            layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 254), R.layout.lyk);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 48), R.layout.okn);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 106), R.layout.avg);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 120), R.layout.sl1);
        }
    }

}
