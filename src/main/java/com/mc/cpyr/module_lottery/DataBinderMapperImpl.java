/*
 * Binds three layouts to their generated binding classes. A static table turns each layout
 * resource id into an index from 1 to 3. The single-view getDataBinder uses that index to check
 * the root view's tag and build the matching binding. A second table maps tag names back to layout
 * ids for getLayoutId. getDataBinders returns mappers from sixteen other modules, including
 * lib_opensource, so a caller can try each one in turn.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.lottery.banana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.lottery.main.databinding.LotteryDataBinding;
import app.feature.lottery.main.databinding.LotteryItemBinding;
import app.feature.lottery.main.databinding.WalletHeaderBinding;
import app.util.format.message.ArgAppender;
import app.util.text.codec.bytes.ByteArrayStringDecoder;

import lib.databinding.DataBindingComponent;
import lib.databinding.ThemeResolver;
import lib.strings.StringDecoder;

public class DataBinderMapperImpl extends ThemeResolver {
  /**
   * Indexes 1 to 3 choose the branch in getDataBinder(View); an unlisted layout id reads as 0 and
   * falls through to null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.lottery_data, 1);
    layoutIds.put(R.layout.wallet_header, 2);
    layoutIds.put(R.layout.lottery_item, 3);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<ThemeResolver> getDataBinders() {
    // Sixteen mappers are added, matching the initial capacity, and each call creates new
    // instances.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Only the first view's tag is checked, and only for an indexed layout; a null tag throws,
    // otherwise null is returned.
    if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException(ByteArrayStringDecoder.decode(new byte[]{}, 147));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.wallet_header reads as 2, so once its tag matches, a
    // WalletHeaderBinding is built on the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked first, so a missing tag throws a RuntimeException, distinct from the
      // IllegalArgumentException thrown below for a tag that doesn't match.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 253));
      }
      // The root view's tag must name the layout the binding was generated for.
      if(localizedLayoutId == 1) {
        // The expected string calls equals, so any tag object can be compared; a mismatch puts the
        // tag into the message and throws before a binding is built.
        if(!ByteArrayStringDecoder.decode(new byte[]{}, 12).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(ArgAppender.buildMessage(new byte[]{}, 111, builder, tag));
        }
        return new LotteryDataBinding(bindingComponent, view);
      }

      if(localizedLayoutId == 2) {
        if(!ByteArrayStringDecoder.decode(new byte[]{}, 1).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(ArgAppender.buildTaggedMessage(new byte[]{}, 200, builder, tag));
        }
        return new WalletHeaderBinding(bindingComponent, view);
      }

      if(localizedLayoutId == 3) {
        if(!ByteArrayStringDecoder.decode(new byte[]{}, 187).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(ArgAppender.buildTaggedMessage(new byte[]{}, 42, builder, tag));
        }
        return new LotteryItemBinding(bindingComponent, view);
      }
    }
    return null;
  }

  public static class LayoutIdLookup {
    /**
     * The inverse lookup for getLayoutId maps each tag name to a layout resource id and is filled
     * once when the class loads.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(3);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 131), R.layout.lottery_data);
      layoutIdsByName.put(ByteArrayStringDecoder.decode(new byte[]{}, 16), R.layout.wallet_header);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 19), R.layout.lottery_item);
    }
  }
}
