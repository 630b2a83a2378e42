/*
 * Maps seven layouts of this module to their generated binding classes, in two steps. getLayoutId
 * turns a tag string into a layout resource id through LayoutIdLookup. getDataBinder turns that
 * resource id into a local code from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against an expected string, and builds the matching binding. getDataBinders returns a
 * list of other modules' mappers. Ids that belong to no layout here make the lookups return 0 or
 * null.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.binding.ConstraintListBinding;
import app.camera.photo.ui.binding.FingerInfo;
import app.camera.photo.ui.binding.PhotoBindingFive;
import app.camera.binding.PhotoBindingFour;
import app.camera.binding.PhotoBindingSeven;
import app.camera.photo.ui.binding.PhotoBindingSix;
import app.camera.binding.PhotoBindingThree;

import support.binding.ThemeResolver;
import support.binding.DataBindingComponent;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends ThemeResolver {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * the layout is not from this module.
   */
  private static final int LAYOUT_LAYOUTCONSTRAINTLIST = 1;

  private static final int LAYOUT_LAYOUTFINGERINFO = 2;

  private static final int LAYOUT_LAYOUTPHOTOBINGTHREE = 3;

  private static final int LAYOUT_LAYOUTPHOTOLISTFOUR = 4;

  private static final int LAYOUT_LAYOUTPHOTOLISTTWO = 5;

  private static final int LAYOUT_LAYOUTPHOTOLIST_TWO_ITEM = 6;

  private static final int LAYOUT_LAYOUTPREVIEWLIST = 7;

  /**
   * Holds one entry for each of the seven codes above. A new layout needs an entry here and a
   * matching case in getDataBinder, or it falls through to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Keys are resource ids and values are the local codes, so the switch never sees the resource
    // ids themselves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d2j, LAYOUT_LAYOUTCONSTRAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.is2, LAYOUT_LAYOUTFINGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bv, LAYOUT_LAYOUTPHOTOBINGTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z1q, LAYOUT_LAYOUTPHOTOLISTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr7, LAYOUT_LAYOUTPHOTOLISTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ik3, LAYOUT_LAYOUTPHOTOLIST_TWO_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.akb, LAYOUT_LAYOUTPREVIEWLIST);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the value for no layout, and skips the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // The null check keeps a missing name from failing when the Integer is unboxed to int, so an
    // unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<ThemeResolver> getDataBinders() {
    // The initial capacity of 22 equals the number of mappers added below. Each call builds a new
    // list with new mapper instances.
    ArrayList<ThemeResolver> result = new ArrayList<ThemeResolver>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.widget.refreshlayout.DataBinderMapperImpl());
    result.add(new com.scwang.smart.drawable.paint.DataBinderMapperImpl());
    result.add(new com.scwang.smart.refresh.footer.classics.DataBinderMapperImpl());
    result.add(new com.scwang.smart.refresh.header.classics.DataBinderMapperImpl());
    result.add(new com.scwang.smart.refresh.layout.kernel.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
    // Unknown layout ids give 0 here, which fails the localizedLayoutId > 0 test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only when the array is non-empty and the layout
    // belongs to this module.
    if(views != null && views.length != 0 && localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 6));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids that are not registered in this class skip the tag check and reach the final
    // return of null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only thing the cases below compare against, so a root view without one is
        // rejected before any binding is built.
        throw new RuntimeException(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 184));
      }
      // Each case compares the tag with an expected string for its layout. On a mismatch it throws
      // IllegalArgumentException with a message that includes the actual tag. On a match it builds
      // the binding from the component and the view. For example, R.layout.bv maps to code 3 and
      // yields a PhotoBindingThree.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCONSTRAINTLIST: {
          if (!app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 163).equals(tag)) {
            throw new IllegalArgumentException(app.util.strings.format.TextBuilder.buildMismatchMessage(new byte[]{}, 23, new StringBuilder(), tag));
          }
          return new ConstraintListBinding(component, view);
        }
        case  LAYOUT_LAYOUTFINGERINFO: {
          if (!app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 19).equals(tag)) {
            throw new IllegalArgumentException(app.util.strings.format.TextBuilder.appendToMessage(new byte[]{}, 208, new StringBuilder(), tag));
          }
          return new FingerInfo(component, view);
        }
        case  LAYOUT_LAYOUTPHOTOBINGTHREE: {
          if (!app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 64).equals(tag)) {
            throw new IllegalArgumentException(app.util.strings.format.TextBuilder.appendToMessage(new byte[]{}, 100, new StringBuilder(), tag));
          }
          return new PhotoBindingThree(component, view);
        }
        case  LAYOUT_LAYOUTPHOTOLISTFOUR: {
          if (!app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 247).equals(tag)) {
            throw new IllegalArgumentException(app.util.strings.format.TextBuilder.buildMismatchMessage(new byte[]{}, 128, new StringBuilder(), tag));
          }
          return new PhotoBindingFour(component, view);
        }
        case  LAYOUT_LAYOUTPHOTOLISTTWO: {
          if (!app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 137).equals(tag)) {
            throw new IllegalArgumentException(app.util.strings.format.TextBuilder.appendToMessage(new byte[]{}, 64, new StringBuilder(), tag));
          }
          return new PhotoBindingFive(component, view);
        }
        case  LAYOUT_LAYOUTPHOTOLIST_TWO_ITEM: {
          if (!StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            throw new IllegalArgumentException(app.util.strings.format.TextBuilder.appendToMessage(new byte[]{}, 237, new StringBuilder(), tag));
          }
          return new PhotoBindingSix(component, view);
        }
        case  LAYOUT_LAYOUTPREVIEWLIST: {
          if (!StringDecoder.decode(new byte[]{}, 35).equals(tag)) {
            throw new IllegalArgumentException(app.util.strings.format.TextBuilder.appendToMessage(new byte[]{}, 69, new StringBuilder(), tag));
          }
          return new PhotoBindingSeven(component, view);
        }
      }
    }
    // Unregistered layout ids return null.
    return null;
  }

  /**
   * The nested holder's static block runs the first time the class is touched, which is usually
   * the first getLayoutId call, so the names are decoded then and not when the outer class loads.
   */
  public static class LayoutIdLookup {

    /**
     * Values are the same seven resource ids that INTERNAL_LAYOUT_ID_LOOKUP maps to local codes,
     * so a name found here leads to a layout that getDataBinder accepts. A second put with an
     * equal key replaces the earlier value.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(7);

    static {
      layoutIdsByName.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 159), R.layout.d2j);
      layoutIdsByName.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 106), R.layout.is2);
      layoutIdsByName.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 70), R.layout.bv);
      layoutIdsByName.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 143), R.layout.z1q);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 139), R.layout.qr7);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 196), R.layout.ik3);
      layoutIdsByName.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 19), R.layout.akb);
    }
  }
}
