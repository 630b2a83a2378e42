/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * framework. A static SparseIntArray turns a layout resource id into a case index from 1 to 24.
 * The single-view getDataBinder switches on that index, checks the root view's tag against an
 * expected string and builds the matching binding. The nested HashMap goes the other way, from a
 * tag string to a layout resource id, for getLayoutId. collectDependencies supplies further
 * mappers so lookups can reach layouts registered by other modules.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.display.camera.databinding.WdBinding;
import app.ad.display.camera.databinding.FingerHintBinding;
import app.ad.display.camera.databinding.Dx5Binding;
import app.ad.display.camera.databinding.IghBinding;
import app.ad.display.camera.databinding.Jy3Binding;
import app.ad.display.camera.databinding.AnimFragmentBinding;
import app.ad.display.camera.databinding.Ip4Binding;
import app.ad.display.camera.databinding.Vb8Binding;
import app.ad.display.camera.databinding.F6mBinding;
import app.ad.display.camera.databinding.Y2Binding;
import app.ad.display.camera.databinding.AdClickListener;
import app.ad.display.camera.databinding.FaceTypeBinding;
import app.ad.display.camera.databinding.Sn8Binding;
import app.ad.display.camera.databinding.NCBinding;
import app.ad.display.camera.databinding.MotBinding;
import app.ad.display.camera.databinding.ChangeBgEditPresenter;
import app.ad.display.camera.databinding.XxsBinding;
import app.ad.display.camera.databinding.OpqBinding;
import app.ad.display.camera.databinding.Dx0Binding;
import app.ad.display.camera.databinding.N5uBinding;
import app.ad.display.camera.databinding.S58Binding;
import app.ad.display.camera.databinding.V8hBinding;
import app.ad.display.camera.databinding.AhuBinding;
import app.ad.display.camera.databinding.YafBinding;

import app.util.text.format.TextBuilder;
import app.util.codec.strings.decoder.ByteStringDecoder;
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> index used by the binder switch
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Indexes run from 1 to 24 with no gaps, one per layout. SparseIntArray.get returns 0 for an
    // absent key, so 0 means the id is not a layout of this module, which both getDataBinder
    // overloads test with "> 0". For example, R.layout.q4y maps to 1, and case 1 builds
    // AnimFragmentBinding.
    layoutIds.put(R.layout.q4y, 1);
    layoutIds.put(R.layout.ahu, 2);
    layoutIds.put(R.layout.sn8, 3);
    layoutIds.put(R.layout.wd_, 4);
    layoutIds.put(R.layout.yaf, 5);
    layoutIds.put(R.layout.hh8, 6);
    layoutIds.put(R.layout.s58, 7);
    layoutIds.put(R.layout.e3u, 8);
    layoutIds.put(R.layout.ye9, 9);
    layoutIds.put(R.layout.opq, 10);
    layoutIds.put(R.layout.ip4, 11);
    layoutIds.put(R.layout.yz6, 12);
    layoutIds.put(R.layout.f6m, 13);
    layoutIds.put(R.layout.v8h, 14);
    layoutIds.put(R.layout.n5u, 15);
    layoutIds.put(R.layout.vb8, 16);
    layoutIds.put(R.layout.mot, 17);
    layoutIds.put(R.layout.dx0, 18);
    layoutIds.put(R.layout.dx5, 19);
    layoutIds.put(R.layout.y2_, 20);
    layoutIds.put(R.layout.xxs, 21);
    layoutIds.put(R.layout.igh, 22);
    layoutIds.put(R.layout.n_c, 23);
    layoutIds.put(R.layout.jy3, 24);
  }

  /**
   * Returns the layout resource id registered for a tag, or 0 when the tag is null or has no
   * entry. The first call reads LayoutIdLookup.layoutIdMap, and by Java's class initialization
   * rules that is when its static block fills the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    // The null check must come before unboxing, because unboxing a missing entry would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on every call, adding one mapper instance per dependent module in a fixed
   * order. The framework can then search those mappers for layouts this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 21 equals the number of add calls below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Multi-view overload. A null or empty array returns null. For a registered layout whose first
   * view has a null tag, it throws RuntimeException. In every other case it returns null, because
   * no binding is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check must precede views[0]; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Unknown layout ids come back as 0 and skip the tag check, so they fall straight through to
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 123));
      }
    }
    return null;
  }


  /**
   * Single-view overload, which does the real work. An unregistered layoutId returns null. A
   * registered one with a null root tag throws RuntimeException. A tag equal to the case's
   * expected string yields a new binding built from bindingComponent and view. Any other tag
   * throws IllegalArgumentException. The view must be non-null for registered ids, since getTag is
   * called on it directly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null-tag check sits before the switch, so each case below can assume a non-null tag.
      // That tag is also what gets passed into the exception message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(o0O0oOoO_2.ooOoO0o(new byte[]{}, 67));
      }
      // Each case calls equals on the expected string, not on the tag. A tag of a non-String type
      // therefore just fails the match and reaches the throw instead of raising a
      // ClassCastException. For example, R.layout.ahu maps to 2, so case 2 compares the tag and
      // then builds AhuBinding. Cases 1 to 24 each either return or throw, so no case falls
      // through to the next.
      switch(localizedLayoutId) {
        case  1: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 164).equals(tag)) {
            // Reached when the layout is R.layout.q4y and the tag matches.
            return new AnimFragmentBinding(bindingComponent, view);
          }
          // The rejected tag is passed to TextBuilder along with a fresh StringBuilder and encoded
          // bytes to form the message, so the caller can see which tag failed.
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 45, new StringBuilder(), tag));
        }
        case  2: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 164).equals(tag)) {
            return new AhuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  3: {
          if (ByteStringDecoder.decode(new byte[]{}, 235).equals(tag)) {
            return new Sn8Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  4: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 34).equals(tag)) {
            return new WdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 12, new StringBuilder(), tag));
        }
        case  5: {
          if (ByteStringDecoder.decode(new byte[]{}, 108).equals(tag)) {
            return new YafBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  6: {
          if (ByteStringDecoder.decode(new byte[]{}, 74).equals(tag)) {
            // Index 6 corresponds to R.layout.hh8, and its class, AdClickListener, is constructed
            // with the same (bindingComponent, view) arguments as the binding classes.
            return new AdClickListener(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  7: {
          if (ByteStringDecoder.decode(new byte[]{}, 50).equals(tag)) {
            return new S58Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 201, new StringBuilder(), tag));
        }
        case  8: {
          if (ByteStringDecoder.decode(new byte[]{}, 189).equals(tag)) {
            return new FingerHintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  9: {
          if (ByteStringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new FaceTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 177, new StringBuilder(), tag));
        }
        case  10: {
          if (ByteStringDecoder.decode(new byte[]{}, 116).equals(tag)) {
            return new OpqBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  11: {
          if (ByteStringDecoder.decode(new byte[]{}, 161).equals(tag)) {
            return new Ip4Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 44, new StringBuilder(), tag));
        }
        case  12: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 97).equals(tag)) {
            // Index 12 corresponds to R.layout.yz6, which is bound through ChangeBgEditPresenter
            // with the same two constructor arguments.
            return new ChangeBgEditPresenter(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  13: {
          if (ByteStringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new F6mBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  14: {
          if (ByteStringDecoder.decode(new byte[]{}, 11).equals(tag)) {
            return new V8hBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 44, new StringBuilder(), tag));
        }
        case  15: {
          if (ByteStringDecoder.decode(new byte[]{}, 77).equals(tag)) {
            return new N5uBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  16: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 57).equals(tag)) {
            return new Vb8Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 39, new StringBuilder(), tag));
        }
        case  17: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 170).equals(tag)) {
            return new MotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 92, new StringBuilder(), tag));
        }
        case  18: {
          if (ByteStringDecoder.decode(new byte[]{}, 75).equals(tag)) {
            return new Dx0Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 95, new StringBuilder(), tag));
        }
        case  19: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 184).equals(tag)) {
            return new Dx5Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case  20: {
          if (ByteStringDecoder.decode(new byte[]{}, 222).equals(tag)) {
            // Index 20 corresponds to R.layout.y2_; the comparison works the same way as in every
            // other case.
            return new Y2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  21: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 245).equals(tag)) {
            return new XxsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  22: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 155).equals(tag)) {
            return new IghBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.composeMessage(new byte[]{}, 222, new StringBuilder(), tag));
        }
        case  23: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 12).equals(tag)) {
            return new NCBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 77, new StringBuilder(), tag));
        }
        case  24: {
          if (o0O0oOoO_2.ooOoO0o(new byte[]{}, 169).equals(tag)) {
            // Index 24 is the last entry in layoutIds, R.layout.jy3.
            return new Jy3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.formatMessage(new byte[]{}, 178, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not registered here. The caller
    // can then try the mappers from collectDependencies.
    return null;
  }

  // Layout tag -> layout resource id
  public static class LayoutIdLookup {

    /**
     * Holds one entry per tag string, each pointing at a layout resource id; getLayoutId is its
     * only reader in this class. The initial capacity of 24 matches the number of put calls in the
     * static block.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(24);

    static {
      // Each key is a tag string produced by a decoder call and paired with its layout. HashMap
      // keeps one value per key, so a put whose key equals an earlier key replaces that earlier
      // value.
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 104), R.layout.q4y);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 51), R.layout.ahu);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 195), R.layout.sn8);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 192), R.layout.wd_);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 82), R.layout.yaf);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 38), R.layout.hh8);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 251), R.layout.s58);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 217), R.layout.e3u);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 83), R.layout.ye9);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 168), R.layout.opq);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 214), R.layout.ip4);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 37), R.layout.yz6);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 175), R.layout.f6m);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 30), R.layout.v8h);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 212), R.layout.n5u);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 122), R.layout.vb8);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 125), R.layout.mot);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 204), R.layout.dx0);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 215), R.layout.dx5);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 153), R.layout.y2_);
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 80), R.layout.xxs);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 28), R.layout.igh);
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 34), R.layout.n_c);
      // The final put uses the same decoder call and arguments as the R.layout.s58 entry. With the
      // HashMap rule above, getLayoutId returns R.layout.jy3 for that tag.
      layoutIdMap.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 251), R.layout.jy3);
    }
  }
}
