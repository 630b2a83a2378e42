/*
 * Maps layout names to ids through a static name table and lists three other binder mappers as
 * dependencies. The two getDataBinder overloads look the layout id up in layoutIds. When that
 * lookup gives a positive value, they require the root view to carry a tag and throw if it has
 * none. On every path that does not throw, they return null. Both static tables start empty.
 */
package com.tz.gg.zz.citypicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so only layout ids mapped to a positive value
   * trigger the tag check.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public static class ViewIdMap {
    /**
     * Read by getLayoutId; created empty, so lookups give 0 until entries are put in.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }

  @Override
  public int getLayoutId(String name) {
    // A null name returns 0 without touching the map.
    if(name == null) {
      return 0;
    }
    final Integer id = ViewIdMap.idByName.get(name);
    // An unknown name also yields 0, the same result as a null name.
    return id != null ? id.intValue() : 0;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, which are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 145));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The view must be non-null whenever layoutIds holds a positive value for layoutId, because
    // getTag is called on it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 212));
      }
    }
    return null;
  }
}
