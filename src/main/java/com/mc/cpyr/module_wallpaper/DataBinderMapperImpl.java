/*
 * Maps this module's layout resources to their data binding classes and returns the mappers of the
 * libraries it depends on. A static table turns each layout resource id into a case number from 1
 * to 15. getDataBinder switches on that number, compares the root view's tag with an expected
 * decoded string and builds the matching binding. A nested lookup maps decoded tag strings back to
 * layout ids for getLayoutId. Both tables are filled in static initializers, so they are complete
 * before any method of the class runs.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.module.wallpaper.databinding.ActivityConfigBinding;
import app.ui.module.wallpaper.databinding.BottomAdBinding;
import app.ui.databinding.CameraBinding;
import app.ui.databinding.CameraControlsBinding;
import app.ui.databinding.CameraOverlayBinding;
import app.ui.module.wallpaper.databinding.CardItemAdapter;
import app.ui.module.wallpaper.databinding.DialogBinding;
import app.ui.databinding.ItemHeaderBinding;
import app.ui.databinding.ListPageBinding;
import app.ui.databinding.LottieLoadingBinding;
import app.ui.databinding.MainLayoutBinding;
import app.ui.databinding.OverlayBinding;
import app.ui.module.wallpaper.databinding.PreviewBinding;
import app.ui.databinding.VideoPreviewBinding;
import app.ui.databinding.ViewPagerBinding;

import lib.binding.ThemeResolver;
import lib.binding.DataBindingComponent;
import lib.codec.StringDecoder;

public class DataBinderMapperImpl extends ThemeResolver {

  /**
   * Keyed by layout resource id, with values 1 to 15 that select a case in getDataBinder.
   * SparseIntArray.get returns 0 for an id not in the table, and every lookup here treats a value
   * that is not above 0 as a layout outside this module.
   */
  public static final SparseIntArray indexByLayoutId = new SparseIntArray(15);

  static {
    // Each id gets a distinct case number. A new layout needs an entry here, a matching case in
    // getDataBinder and an entry in LayoutIdLookup, or no binding will be produced for it.
    indexByLayoutId.put(R.layout.mln, 1);
    indexByLayoutId.put(R.layout.bxo, 2);
    indexByLayoutId.put(R.layout.z_p, 3);
    indexByLayoutId.put(R.layout.cgj, 4);
    indexByLayoutId.put(R.layout.ppp, 5);
    indexByLayoutId.put(R.layout.yy7, 6);
    indexByLayoutId.put(R.layout.v69, 7);
    indexByLayoutId.put(R.layout.utn, 8);
    indexByLayoutId.put(R.layout.iro, 9);
    indexByLayoutId.put(R.layout.d3n, 10);
    indexByLayoutId.put(R.layout.lan, 11);
    indexByLayoutId.put(R.layout.hyt, 12);
    indexByLayoutId.put(R.layout.thu, 13);
    indexByLayoutId.put(R.layout.tan, 14);
    indexByLayoutId.put(R.layout.j14, 15);
  }

  /**
   * Resolves a tag string to a layout resource id through LayoutIdLookup. A null tag, or one not
   * in the map, yields 0, the same value SparseIntArray gives for a missing entry.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check below guards the unboxing, since returning a missing Integer directly as an
    // int would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns one mapper per dependency module in a fixed order, so layouts outside this module can
   * be handled by them. The initial capacity of 29 matches the 29 entries added below.
   */
  @Override
  public List<ThemeResolver> collectDataBinderMappers() {
    ArrayList<ThemeResolver> result = new ArrayList<ThemeResolver>(29);
    // The base adapters mapper from the AndroidX data binding library is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.autopermission.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.phone.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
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
   * Handles layouts inflated into several root views. A null or empty array returns null at once.
   * For a layout of this module, the first view's tag must be set, or a RuntimeException with a
   * decoded message is thrown. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // A result of 0 means the id belongs to no layout of this module, and the tag check is
    // skipped.
    int localizedLayoutId = indexByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 117));
      }
    }
    return null;
  }

  /**
   * Builds the binding for a single root view. For example, an id equal to R.layout.v69 gives 7
   * from the table. The view's tag is then compared with the string decoded for case 7, and on a
   * match a VideoPreviewBinding is created over that view. A mismatched tag throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = indexByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag cannot match any expected string, so the method throws here rather than falling
      // through to a comparison that would always fail.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 130));
      }
      // Every value stored in indexByLayoutId has a case below. Each case either returns a new
      // binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the decoded string, not on the tag. A tag that is not an equal
          // String fails the comparison and reaches the throw instead of causing a
          // NullPointerException or ClassCastException.
          if (StringDecoder.decode(new byte[]{}, 67).equals(tag)) {
            return new MainLayoutBinding(component, view);
          }
          // The tag is handed to the message builder along with a decoded prefix, so the offending
          // value can appear in the exception text.
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
            return new CameraOverlayBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 87, new StringBuilder(), tag));
        }
        case  3: {
          if (app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 173).equals(tag)) {
            return new BottomAdBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeAndAppend(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case  4: {
          if (app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 57).equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeAndAppend(new byte[]{}, 127, new StringBuilder(), tag));
        }
        case  5: {
          if (app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            return new OverlayBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decode(new byte[]{}, 220).equals(tag)) {
            return new CardItemAdapter(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeAndAppend(new byte[]{}, 115, new StringBuilder(), tag));
        }
        case  7: {
          if (StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
            return new VideoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case  8: {
          if (app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 38).equals(tag)) {
            return new LottieLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  9: {
          if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new ItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  10: {
          if (app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 93).equals(tag)) {
            return new PreviewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 38, new StringBuilder(), tag));
        }
        case  11: {
          if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new ActivityConfigBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeAndAppend(new byte[]{}, 125, new StringBuilder(), tag));
        }
        case  12: {
          if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeAndAppend(new byte[]{}, 179, new StringBuilder(), tag));
        }
        case  13: {
          if (app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 242).equals(tag)) {
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  14: {
          if (app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  15: {
          if (StringDecoder.decode(new byte[]{}, 136).equals(tag)) {
            return new CameraControlsBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.appender.TextBuilder.decodeInto(new byte[]{}, 71, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for a layout id missing from indexByLayoutId. The null result tells the caller
    // that this mapper has no binding for that id.
    return null;
  }

  /**
   * Reverse table for getLayoutId. Each decoded tag string is a key for one of the same 15 layout
   * ids that are registered in indexByLayoutId.
   */
  public static class LayoutIdLookup {

    /**
     * The capacity hint of 15 equals the number of entries put in the static block below.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(15);

    static {
      // Keys are decoded once, when the nested class initializes. If two decoded strings were
      // equal, the later put would replace the earlier layout id, and getLayoutId could never
      // return the replaced one.
      idsByName.put(app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 92), R.layout.mln);
      idsByName.put(StringDecoder.decode(new byte[]{}, 180), R.layout.bxo);
      idsByName.put(app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 205), R.layout.z_p);
      idsByName.put(app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 220), R.layout.cgj);
      idsByName.put(StringDecoder.decode(new byte[]{}, 204), R.layout.ppp);
      idsByName.put(StringDecoder.decode(new byte[]{}, 107), R.layout.yy7);
      idsByName.put(StringDecoder.decode(new byte[]{}, 255), R.layout.v69);
      idsByName.put(StringDecoder.decode(new byte[]{}, 112), R.layout.utn);
      idsByName.put(app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 1), R.layout.iro);
      idsByName.put(StringDecoder.decode(new byte[]{}, 69), R.layout.d3n);
      idsByName.put(app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 227), R.layout.lan);
      idsByName.put(app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 219), R.layout.hyt);
      idsByName.put(app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 216), R.layout.thu);
      idsByName.put(app.util.text.decode.ByteStringDecoder.decode(new byte[]{}, 147), R.layout.tan);
      idsByName.put(StringDecoder.decode(new byte[]{}, 60), R.layout.j14);
    }
  }
}
