/*
 * Resolves the finger-pattern module's two layouts to their data binding classes and gathers the
 * mappers of every dependent library. A resource id is first narrowed to a local index, 1 or 2,
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal a decoded string that is
 * fixed per layout before a binding object is created. LayoutIdMap gives the reverse path, from a
 * tag string to a resource id, for getLayoutId. collectDependencies returns a new list of 43
 * mapper instances on each call.
 */
package com.mc.cpyr.pcs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.launch.feature.finger.binding.BooleanResultConsumer;
import app.util.codec.bytes.impl.ByteDecoder;
import app.util.message.tag.TagMessage;

import support.binding.ThemeResolver;
import support.binding.DataBindingComponent;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends ThemeResolver {
    /**
     * Local indexes are kept above zero so they can be told apart from the 0 that
     * SparseIntArray.get returns for a missing key.
     */
    private static final int LAYOUT_LAYOUTFINGERPATTERN = 1;

    private static final int LAYOUT_LAYOUTFINGERSALFLY = 2;

    /**
     * Holds two entries, one per layout of this module, filled in the static block below and never
     * changed afterwards.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_finger_pattern, LAYOUT_LAYOUTFINGERPATTERN);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_finger_safly, LAYOUT_LAYOUTFINGERSALFLY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.layout_finger_safly yields 2 and selects the second case below. A
        // resource id from another module yields 0 and leads straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is required because it selects the layout variant. A known layout on an
            // untagged view raises a RuntimeException built from a decoded message.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 100));
            }
            switch (localizedLayoutId) {
                case LAYOUT_LAYOUTFINGERPATTERN: {
                    // Only an exact match with the decoded expected tag creates the binding. Any
                    // other tag falls through to the exception below.
                    if (ByteDecoder.decode(new byte[]{}, 163).equals(tag)) {
                        return new BooleanResultConsumer(bindingComponent, view);
                    }
                    // Message is the decoded text followed by the unexpected tag
                    StringBuilder builder = new StringBuilder();
                    // The builder is handed to TagMessage.formatTag together with the tag, so the
                    // exception text contains the decoded prefix and then the rejected tag.
                    throw new IllegalArgumentException(TagMessage.formatTag(new byte[]{}, 0, builder, tag));
                }
                case LAYOUT_LAYOUTFINGERSALFLY: {
                    // Same check as the first case, but against a different decoded string and a
                    // different binding class.
                    if (ByteDecoder.decode(new byte[]{}, 28).equals(tag)) {
                        return new app.launch.feature.finger.binding.FingerInfo(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(TagMessage.describeTag(new byte[]{},
                            27, builder, tag));
                }
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, so a caller can try
        // another mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] access below. A null or zero-length array returns null without
        // looking up the layout.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view is examined. A known layout without a tag raises an
            // exception, while a tagged one still returns null because neither layout here has a
            // multi-view binding.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 249));
            }
        }
        // No layout of this module binds from several root views
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 rather than reaching HashMap.get, and an unknown tag also returns
        // 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<ThemeResolver> collectDependencies() {
        // The initial capacity of 43 equals the number of mappers added below. Each call builds
        // fresh instances, in the order listed.
        ArrayList<ThemeResolver> result = new ArrayList<ThemeResolver>(43);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.amazing.autopermission.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.appinclude.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_magic_camera.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_photo.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
        // Adding the scratch module's mapper makes its two layouts reachable through this mapper's
        // dependency list.
        result.add(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_wallpaper.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.molule_change_background.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.phone.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.apiimpl.news.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.module.dazibao.DataBinderMapperImpl());
        result.add(new com.vellafen.openapi.nn.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
        result.add(new com.vellafen.widget.refreshlayout.DataBinderMapperImpl());
        result.add(new com.scwang.smart.drawable.paint.DataBinderMapperImpl());
        result.add(new com.scwang.smart.refresh.footer.classics.DataBinderMapperImpl());
        result.add(new com.scwang.smart.refresh.header.classics.DataBinderMapperImpl());
        result.add(new com.scwang.smart.refresh.layout.kernel.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.scenes.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdMap {
        /**
         * Decoded tag string to resource id, sized for the two layouts. Both keys come from
         * decoders: one entry uses ByteDecoder and the other StringDecoder.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(2);

        static {
            layoutIdByName.put(ByteDecoder.decode(new byte[]{}, 4), R.layout.layout_finger_pattern);

            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 38), R.layout.layout_finger_safly);

        }
    }
}
