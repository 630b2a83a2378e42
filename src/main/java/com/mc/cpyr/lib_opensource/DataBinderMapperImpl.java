/*
 * Maps layout ids and tag names to data binding classes for this module, and lists mapper
 * instances from dependent modules so a caller can search them in turn. Both static lookup tables
 * start empty and are shared by all instances. While they stay empty, getLayoutId yields 0 and
 * both getDataBinder overloads return null without reading any view tag.
 */
package com.mc.cpyr.lib_opensource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.databinding.DataBindingComponent;
import lib.databinding.ThemeResolver;
import lib.strings.StringDecoder;
import app.util.text.codec.bytes.ByteArrayStringDecoder;

public class DataBinderMapperImpl extends ThemeResolver {
  /**
   * Keys are layout resource ids and values are this mapper's own indexes; SparseIntArray.get
   * returns 0 for a missing key, which both binders read as a layout this mapper doesn't handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value callers read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<ThemeResolver> getDataBinders() {
    // Capacity 13 matches the thirteen mappers added below, and each call builds new instances.
    ArrayList<ThemeResolver> result = new ArrayList<ThemeResolver>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // The tag check runs only when the layout id has a positive index; with an empty table that
    // test fails, so control falls through to the null return.
    if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 92));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(ByteArrayStringDecoder.decode(new byte[]{}, 191));
      }
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }
}
