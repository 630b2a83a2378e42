/*
 * Turns an inflated layout's resource id into the matching generated binding object. getDataBinder
 * first translates the resource id into a local index from 1 to 17 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index then checks the root view's tag against an
 * expected string before constructing the binding class for that layout. getLayoutId goes the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * getDataBinderMappers returns thirteen mapper objects from other packages. Both static tables are
 * filled once when their class loads and are only read afterwards.
 */
package com.tz.scenes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lifecycle2.ui.databinding.FingerInfo;
import app.lifecycle2.ui.databinding.ScenesRowBinding;
import app.lifecycle2.ui.databinding.ScenesEntryBinding;
import app.lifecycle2.ui.databinding.ScenesTileBinding;
import app.lifecycle2.ui.databinding.ScenesPanelBinding;
import app.lifecycle2.ui.databinding.WallpaperTabState;
import app.lifecycle2.ui.databinding.ScenesPageBinding;
import app.lifecycle2.ui.databinding.PageAdapter;
import app.lifecycle2.ui.databinding.RewardDialogFragment;
import app.lifecycle2.ui.databinding.ScenesBlockBinding;
import app.lifecycle2.ui.databinding.AppInstallPopupScenes;
import app.lifecycle2.ui.databinding.ContentCallback;
import app.lifecycle2.ui.databinding.CardItemAdapter;
import app.lifecycle2.ui.databinding.DialogBinding;
import app.lifecycle2.ui.databinding.ScenesSectionBinding;
import app.lifecycle2.ui.databinding.BooleanResultConsumer;
import app.lifecycle2.ui.databinding.ScenesViewBinding;

import app.util.codec.text.TextDecoder;
import app.util.format.text.TextBuilder;
import lib.binding.BindingComponent;
import lib.binding.LayoutBinderMapper;
import lib.strings.StringDecoder;

/**
 * Binding mapper for this module's seventeen layouts; each of its lookups answers 0 or null for a
 * layout it does not hold.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {

  /**
   * Keys are layout resource ids and values are dense indices 1..17 that drive the switch in
   * getDataBinder; an absent key reads back as 0, which the methods below treat as a layout not
   * handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each index put here must match the switch case in getDataBinder that builds the binding for
    // the same layout; changing one side without the other would construct the wrong binding class
    // for a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t4r, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2j, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hel, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kir, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm3, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iw, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.byw, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f9g, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fbq, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xw2, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_2, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awn, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z4y, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ii_, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_m, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c9b, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soh, 17);
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unmapped layout id fails the check
    // below, skips the switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what the switch compares against; a mapped layout whose view
      // carries no tag cannot be matched, so a RuntimeException is raised instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 192));
      }
      // Every case follows one pattern: the expected string's equals is called with the tag as
      // argument, and a match returns the binding built from component and view. Example:
      // R.layout.hel is stored with index 3, so case 3 returns an AppInstallPopupScenes when the
      // tag matches.
      switch(localizedLayoutId) {
        case  1: {
          if (TextDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new BooleanResultConsumer(component, view);
          }
          // A known layout with a different tag counts as a mismatch, not an unknown layout, so it
          // throws IllegalArgumentException, handing the received tag to the message builder,
          // rather than returning null.
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 54, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new FingerInfo(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  3: {
          if (TextDecoder.decode(new byte[]{}, 13).equals(tag)) {
            return new AppInstallPopupScenes(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 116, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 160).equals(tag)) {
            return new WallpaperTabState(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  5: {
          if (TextDecoder.decode(new byte[]{}, 250).equals(tag)) {
            return new CardItemAdapter(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case  6: {
          if (TextDecoder.decode(new byte[]{}, 229).equals(tag)) {
            return new PageAdapter(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 33, new StringBuilder(), tag));
        }
        case  7: {
          if (TextDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new ContentCallback(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case  8: {
          if (StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
            return new RewardDialogFragment(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  9: {
          if (TextDecoder.decode(new byte[]{}, 140).equals(tag)) {
            return new ScenesRowBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 163, new StringBuilder(), tag));
        }
        case  10: {
          if (StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new ScenesBlockBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case  11: {
          if (StringDecoder.decode(new byte[]{}, 160).equals(tag)) {
            return new ScenesViewBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  12: {
          if (TextDecoder.decode(new byte[]{}, 10).equals(tag)) {
            return new ScenesTileBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  13: {
          if (StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new ScenesPanelBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 64, new StringBuilder(), tag));
        }
        case  14: {
          if (StringDecoder.decode(new byte[]{}, 203).equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  15: {
          if (TextDecoder.decode(new byte[]{}, 17).equals(tag)) {
            return new ScenesPageBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 225, new StringBuilder(), tag));
        }
        case  16: {
          if (StringDecoder.decode(new byte[]{}, 181).equals(tag)) {
            return new ScenesEntryBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case  17: {
          if (StringDecoder.decode(new byte[]{}, 106).equals(tag)) {
            return new ScenesSectionBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 29, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // indices 1..17 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent component, View[] views,
      int layoutId) {
    // Multi-root variant: a null or empty array yields null before any lookup, so views[0] below
    // is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a missing tag on a mapped layout throws, just as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 123));
      }
    }
    // Any input that does not throw ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is also the result for an unknown tag, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    // HashMap.get yields null for an absent key, and the ternary turns that into 0 before
    // unboxing, which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<LayoutBinderMapper> getDataBinderMappers() {
    // The initial capacity of 13 matches the number of mappers added below. The list is rebuilt on
    // every call, so each call creates new mapper instances rather than sharing earlier ones.
    ArrayList<LayoutBinderMapper> result = new ArrayList<LayoutBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from tag strings to layout resource ids, held in a nested class so that Java
   * initializes it only when layoutIdMap is first read, which in this class happens only in
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(17);

    static {
      // The seventeen resource ids here are the same ones keyed in INTERNAL_LAYOUT_ID_LOOKUP; a
      // layout added to that table needs an entry here as well, because getLayoutId reads only
      // this map. A repeated key string would make the later put replace the earlier resource id.
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 33), R.layout.t4r);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 27), R.layout.v2j);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 65), R.layout.hel);
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 214), R.layout.kir);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 206), R.layout.zm3);
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 6), R.layout.iw);
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 112), R.layout.byw);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 144), R.layout.f9g);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 117), R.layout.fbq);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 177), R.layout.xw2);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 29), R.layout.i_2);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 205), R.layout.awn);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 120), R.layout.z4y);
      layoutIdMap.put(TextDecoder.decode(new byte[]{}, 35), R.layout.ii_);
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 197), R.layout.m_m);
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 123), R.layout.c9b);
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 31), R.layout.soh);
    }
  }
}
