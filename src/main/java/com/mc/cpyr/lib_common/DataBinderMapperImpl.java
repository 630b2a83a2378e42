/*
 * Maps layout resources to data-binding objects, and maps tag strings back to layout resources. A
 * layout id is first turned into a small index from 1 to 27 through sLayoutIds.
 * getDataBinder(component, view, layoutId) then switches on that index, checks the root view's tag
 * against the string expected for that index, and builds the matching binding class. getLayoutId
 * goes the other way, turning a tag string into a layout id through the nested InnerLayoutIdLookup
 * map. getDataBinders returns one new mapper for each of fourteen other packages, and both static
 * tables are filled once by static initializers.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.common.binding.layout.AdClickListener;
import app.ui.common.binding.layout.AwaBindingImpl;
import app.ui.common.binding.layout.BaseBindingDialogFragment;
import app.drawable.shape.CashProgressBindingImpl;
import app.ui.common.binding.layout.ChainedFilter;
import app.ui.common.binding.layout.ChangeBgEditPresenter;
import app.drawable.shape.DialogBindingImpl;
import app.ui.common.binding.layout.DialogUtil;
import app.ui.common.binding.layout.DowBindingImpl;
import app.ui.common.binding.layout.FaceTypeBinding;
import app.ui.common.binding.layout.Gd5BindingImpl;
import app.ui.common.binding.layout.Gy7BindingImpl;
import app.ui.common.binding.layout.Hq7BindingImpl;
import app.ui.common.binding.layout.IkpBindingImpl;
import app.ui.common.binding.layout.J82BindingImpl;
import app.ui.common.binding.layout.JgwBindingImpl;
import app.drawable.shape.ListItemBindingImpl;
import app.ui.common.binding.layout.LwdBindingImpl;
import app.ui.common.binding.layout.N4uBindingImpl;
import app.ui.common.binding.layout.N9cBindingImpl;
import app.ui.common.binding.layout.PhkBindingImpl;
import app.ui.common.binding.layout.QswBindingImpl;
import app.ui.common.binding.layout.RnmBindingImpl;
import app.ui.common.binding.layout.U9oBindingImpl;
import app.ui.common.binding.layout.W51BindingImpl;
import app.ui.common.binding.layout.ZjmBindingImpl;
import app.ui.common.binding.layout.ZszBindingImpl;
import app.util.codec.text.core.StringCipher;
import app.util.format.message.TextBuilder;

import base.binding.DataBindingComponent;
import base.binding.ThemeResolver;
import base.codec.StringDecoder;

/**
 * Overrides four ThemeResolver methods and holds no instance fields, so all instances behave alike
 * and every lookup reads the two static tables.
 */
public class DataBinderMapperImpl extends ThemeResolver {

  // Layout resource id -> binding index used by getDataBinder
  public static final SparseIntArray sLayoutIds = new SparseIntArray(27);

  static {
    // Indexes run from 1 to 27 with no gaps, and getDataBinder has one case for each. Index 0 is
    // never stored because SparseIntArray.get returns 0 for a missing key, and the code reads 0 as
    // "not registered here". Adding a layout means adding a new index here, a new switch case and
    // a key in InnerLayoutIdLookup.
    sLayoutIds.put(R.layout.mhn, 1);
    sLayoutIds.put(R.layout.c6b, 2);
    sLayoutIds.put(R.layout.m6t, 3);
    sLayoutIds.put(R.layout.cp9, 4);
    sLayoutIds.put(R.layout.dow, 5);
    sLayoutIds.put(R.layout.ikp, 6);
    sLayoutIds.put(R.layout.qsw, 7);
    sLayoutIds.put(R.layout.hzm, 8);
    sLayoutIds.put(R.layout.lqv, 9);
    sLayoutIds.put(R.layout.sny, 10);
    sLayoutIds.put(R.layout.jgw, 11);
    sLayoutIds.put(R.layout.hq7, 12);
    sLayoutIds.put(R.layout.kvp, 13);
    sLayoutIds.put(R.layout.gd5, 14);
    sLayoutIds.put(R.layout.zsz, 15);
    sLayoutIds.put(R.layout.awa, 16);
    sLayoutIds.put(R.layout.n9c, 17);
    sLayoutIds.put(R.layout.u9o, 18);
    sLayoutIds.put(R.layout.c34, 19);
    sLayoutIds.put(R.layout.rnm, 20);
    sLayoutIds.put(R.layout.phk, 21);
    sLayoutIds.put(R.layout.lwd, 22);
    sLayoutIds.put(R.layout.gy7, 23);
    sLayoutIds.put(R.layout.w51, 24);
    sLayoutIds.put(R.layout.j82, 25);
    sLayoutIds.put(R.layout.zjm, 26);
    sLayoutIds.put(R.layout.n4u, 27);
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 when the tag is absent
   * or unknown, the same "no layout" value that sLayoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The map returns null for a miss. Unboxing that null straight to int would throw
    // NullPointerException, so the ternary turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on every call, holding one newly created mapper per dependent package. The
   * list order is the order of the adds below.
   */
  @Override
  public List<ThemeResolver> getDataBinders() {
    // The capacity of 14 equals the number of adds that follow, so the backing array never has to
    // grow.
    ArrayList<ThemeResolver> result = new ArrayList<ThemeResolver>(14);
    // The data binding library's own base-adapters mapper is placed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Multi-view overload. It returns null for a null or empty array. For a registered layout it
   * looks only at the first view and throws if that view has no tag. Every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check must run before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // A positive index means layoutId is in sLayoutIds. Unregistered ids get 0 and skip the tag
    // check.
    if (sLayoutIds.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 171));
        }
    }
    return null;
  }

  /**
   * Single-view overload. It looks up the index for layoutId and handles three cases: an
   * unregistered layout returns null, a matching tag builds the binding, and a mismatched tag
   * throws IllegalArgumentException. Example: R.layout.dow is stored as 5, so a view inflated from
   * it goes to case 5. It becomes a DowBindingImpl only if its tag equals the string compared
   * there.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put gives 0, which keeps the whole switch out of reach for layouts this
    // mapper does not know.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // view is used without a null check, so callers must pass a non-null view whenever the
      // layout is registered.
      final Object tag = view.getTag();
      // An untagged root view cannot match any case, so it fails with a RuntimeException before
      // the switch is reached.
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 57));
      }
      // All 27 cases follow the same pattern: compare the tag, then construct or throw. The
      // expected string is decoded again on each call rather than stored.
      switch(localizedLayoutId) {
        // Reached only for an index outside 1 to 27, which the static initializer never stores. It
        // breaks out, and the method returns null.
        default: break;
        case 1: {
          // The decoded string is the receiver of equals, so the tag may be any Object. A tag that
          // is not an equal String simply compares unequal and leads to the throw.
          if (StringCipher.decode(new byte[]{}, 28).equals(tag)) {
            return new BaseBindingDialogFragment(component, view);
          }
          // The message is built by TextBuilder from decoded text plus the rejected tag, and a
          // fresh StringBuilder is passed each time.
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 246, new StringBuilder(), tag));
        }
        case 2: {
          if (StringCipher.decode(new byte[]{}, 115).equals(tag)) {
            return new ChainedFilter(component, view);
          }
          // Some cases use decodeAndJoin instead of decodeAndAppend. Both receive the same kind of
          // arguments: bytes, a number, a new StringBuilder and the tag.
          throw new IllegalArgumentException(TextBuilder.decodeAndJoin(new byte[]{}, 202, new StringBuilder(), tag));
        }
        case 3: {
          if (StringCipher.decode(new byte[]{}, 69).equals(tag)) {
            return new DialogUtil(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case 4: {
          if (StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 247, new StringBuilder(), tag));
        }
        case 5: {
          if (StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
            return new DowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case 6: {
          if (StringDecoder.decode(new byte[]{}, 182).equals(tag)) {
            return new IkpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndJoin(new byte[]{}, 74, new StringBuilder(), tag));
        }
        case 7: {
          if (StringCipher.decode(new byte[]{}, 39).equals(tag)) {
            return new QswBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndJoin(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case 8: {
          if (StringDecoder.decode(new byte[]{}, 94).equals(tag)) {
            return new AdClickListener(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 182, new StringBuilder(), tag));
        }
        case 9: {
          if (StringCipher.decode(new byte[]{}, 108).equals(tag)) {
            return new CashProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case 10: {
          if (StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
            return new FaceTypeBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 224, new StringBuilder(), tag));
        }
        case 11: {
          if (StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new JgwBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case 12: {
          if (StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new Hq7BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndJoin(new byte[]{}, 33, new StringBuilder(), tag));
        }
        case 13: {
          if (StringCipher.decode(new byte[]{}, 3).equals(tag)) {
            return new ChangeBgEditPresenter(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case 14: {
          if (StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
            return new Gd5BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 179, new StringBuilder(), tag));
        }
        case 15: {
          if (StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
            return new ZszBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 132, new StringBuilder(), tag));
        }
        case 16: {
          if (StringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new AwaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndJoin(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case 17: {
          if (StringCipher.decode(new byte[]{}, 206).equals(tag)) {
            return new N9cBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case 18: {
          if (StringCipher.decode(new byte[]{}, 209).equals(tag)) {
            return new U9oBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case 19: {
          if (StringCipher.decode(new byte[]{}, 16).equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndJoin(new byte[]{}, 18, new StringBuilder(), tag));
        }
        case 20: {
          if (StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
            return new RnmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndJoin(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case 21: {
          if (StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
            return new PhkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 109, new StringBuilder(), tag));
        }
        case 22: {
          if (StringCipher.decode(new byte[]{}, 202).equals(tag)) {
            return new LwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndJoin(new byte[]{}, 59, new StringBuilder(), tag));
        }
        case 23: {
          if (StringCipher.decode(new byte[]{}, 226).equals(tag)) {
            return new Gy7BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case 24: {
          if (StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new W51BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case 25: {
          if (StringDecoder.decode(new byte[]{}, 105).equals(tag)) {
            return new J82BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 214, new StringBuilder(), tag));
        }
        case 26: {
          if (StringCipher.decode(new byte[]{}, 48).equals(tag)) {
            return new ZjmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndAppend(new byte[]{}, 96, new StringBuilder(), tag));
        }
        // Last index, matching the capacity of 27 given to sLayoutIds. A new layout would take
        // index 28 and its own case.
        case 27: {
          if (StringDecoder.decode(new byte[]{}, 166).equals(tag)) {
            return new N4uBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.decodeAndJoin(new byte[]{}, 227, new StringBuilder(), tag));
        }
      }
    }
    // Null here means this mapper does not handle the layout, either because the id was
    // unregistered or because the index fell to the default branch.
    return null;
  }

  /**
   * Holds the tag-to-layout map in a separate nested class. Its static initializer, and all the
   * decoding in it, runs on the first access to sKeys, which happens in getLayoutId, and not when
   * the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Covers the same 27 layouts as sLayoutIds, keyed by decoded strings. If two keys decoded to
     * the same string, the later put would replace the earlier one and the map would hold fewer
     * entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Entries go in the same layout order as sLayoutIds, so the two tables can be compared line
      // by line when a layout is added or removed.
      sKeys.put(StringDecoder.decode(new byte[]{}, 93), R.layout.mhn);
      sKeys.put(StringDecoder.decode(new byte[]{}, 212), R.layout.c6b);
      sKeys.put(StringDecoder.decode(new byte[]{}, 196), R.layout.m6t);
      sKeys.put(StringCipher.decode(new byte[]{}, 108), R.layout.cp9);
      sKeys.put(StringCipher.decode(new byte[]{}, 69), R.layout.dow);
      sKeys.put(StringDecoder.decode(new byte[]{}, 200), R.layout.ikp);
      sKeys.put(StringDecoder.decode(new byte[]{}, 175), R.layout.qsw);
      sKeys.put(StringCipher.decode(new byte[]{}, 18), R.layout.hzm);
      sKeys.put(StringCipher.decode(new byte[]{}, 67), R.layout.lqv);
      sKeys.put(StringDecoder.decode(new byte[]{}, 117), R.layout.sny);
      sKeys.put(StringCipher.decode(new byte[]{}, 146), R.layout.jgw);
      sKeys.put(StringCipher.decode(new byte[]{}, 177), R.layout.hq7);
      sKeys.put(StringCipher.decode(new byte[]{}, 154), R.layout.kvp);
      sKeys.put(StringCipher.decode(new byte[]{}, 167), R.layout.gd5);
      sKeys.put(StringCipher.decode(new byte[]{}, 201), R.layout.zsz);
      sKeys.put(StringDecoder.decode(new byte[]{}, 3), R.layout.awa);
      sKeys.put(StringCipher.decode(new byte[]{}, 165), R.layout.n9c);
      sKeys.put(StringDecoder.decode(new byte[]{}, 250), R.layout.u9o);
      sKeys.put(StringDecoder.decode(new byte[]{}, 75), R.layout.c34);
      sKeys.put(StringDecoder.decode(new byte[]{}, 46), R.layout.rnm);
      sKeys.put(StringDecoder.decode(new byte[]{}, 83), R.layout.phk);
      sKeys.put(StringCipher.decode(new byte[]{}, 238), R.layout.lwd);
      sKeys.put(StringCipher.decode(new byte[]{}, 38), R.layout.gy7);
      sKeys.put(StringCipher.decode(new byte[]{}, 100), R.layout.w51);
      sKeys.put(StringDecoder.decode(new byte[]{}, 149), R.layout.j82);
      sKeys.put(StringCipher.decode(new byte[]{}, 231), R.layout.zjm);
      sKeys.put(StringCipher.decode(new byte[]{}, 229), R.layout.n4u);
    }
  }
}
