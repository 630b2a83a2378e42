/*
 * Turns layout resource ids into view binding objects for this module's eleven layouts, and maps
 * tag strings back to layout ids. LAYOUT_IDS gives each layout resource a small index from 1 to
 * 11, which selects a case in getDataBinder. That case checks the root view's tag and builds the
 * matching binding class. AdDialog.NAME_TO_ID holds the reverse table used by getLayoutId.
 * getDataBinders builds the list of the other modules' mappers.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.ui.background.binding.BooleanResultConsumer;
import app.ad.ui.background.binding.CardBinder;
import app.ad.ui.background.binding.CardItemAdapter;
import app.ad.ui.background.binding.AppInstallPopupScenes;
import app.ad.ui.background.binding.ContentCallback;
import app.ad.ui.background.binding.FingerInfo;
import app.ad.ui.background.binding.ListItemBinder;
import app.ad.ui.background.binding.PageAdapter;
import app.ad.ui.background.binding.RewardDialogFragment;
import app.ad.ui.background.binding.RowBinder;
import app.ad.ui.background.binding.WallpaperTabState;

import base.databinding.ThemeResolver;
import base.databinding.DataBindingComponent;
import base.text.StringDecoder;
import app.util.text.codec.ByteStringDecoder;
import app.util.strings.codec.TextBuilder;

public class DataBinderMapperImpl extends ThemeResolver {

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of this
   * module's. Any positive value is a case number in getDataBinder.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

  static {
    // Each index set here must match its case in getDataBinder, where index 1 builds
    // BooleanResultConsumer. Renumbering a layout without changing the switch would build the
    // wrong binding class.
    LAYOUT_IDS.put(R.layout.vcq, 1);
    LAYOUT_IDS.put(R.layout.lg9, 2);
    LAYOUT_IDS.put(R.layout.u71, 3);
    LAYOUT_IDS.put(R.layout.p8i, 4);
    LAYOUT_IDS.put(R.layout.o4x, 5);
    LAYOUT_IDS.put(R.layout.qaf, 6);
    LAYOUT_IDS.put(R.layout.k57, 7);
    LAYOUT_IDS.put(R.layout.r3g, 8);
    LAYOUT_IDS.put(R.layout.cke, 9);
    LAYOUT_IDS.put(R.layout.gdr, 10);
    LAYOUT_IDS.put(R.layout.log, 11);
  }

  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent mComponent, View[] views,
      int layoutId) {
    // None of the mapped layouts binds multiple root views; only a missing tag is reported
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      // This throws only when views is non-empty, layoutId is mapped here, and the first view has
      // no tag. A null or empty array, an unmapped layout, or a tagged first view falls through to
      // return null.
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 83));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // For example, R.layout.p8i gives 4, and case 4 builds WallpaperTabState. An unmapped id gives
    // 0, so the method skips to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected once, before the switch. After that, every case can compare the tag
      // without a null check.
      if (tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 0));
      }
      switch(localizedLayoutId) {
        case 1: {
          // equals is called on the decoded string with the tag as its argument. A tag of another
          // type or text therefore fails the comparison and reaches the IllegalArgumentException.
          // That exception's message is built from decoded text with the tag appended.
          if (StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
            return new BooleanResultConsumer(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 50, new StringBuilder(), tag));
        }
        case 2: {
          if (ByteStringDecoder.decode(new byte[]{}, 112).equals(tag)) {
            return new FingerInfo(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 168, new StringBuilder(), tag));
        }
        case 3: {
          if (StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new AppInstallPopupScenes(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case 4: {
          if (ByteStringDecoder.decode(new byte[]{}, 103).equals(tag)) {
            return new WallpaperTabState(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 24, new StringBuilder(), tag));
        }
        case 5: {
          if (StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new CardItemAdapter(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case 6: {
          if (ByteStringDecoder.decode(new byte[]{}, 5).equals(tag)) {
            return new ContentCallback(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 22, new StringBuilder(), tag));
        }
        case 7: {
          if (ByteStringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            return new RewardDialogFragment(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 205, new StringBuilder(), tag));
        }
        case 8: {
          if (StringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new PageAdapter(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case 9: {
          if (ByteStringDecoder.decode(new byte[]{}, 62).equals(tag)) {
            return new CardBinder(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 35, new StringBuilder(), tag));
        }
        case 10: {
          if (StringDecoder.decode(new byte[]{}, 142).equals(tag)) {
            return new ListItemBinder(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case 11: {
          if (StringDecoder.decode(new byte[]{}, 200).equals(tag)) {
            return new RowBinder(mComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 18, new StringBuilder(), tag));
        }
      }
    }
    // Null is returned only when layoutId has no entry in LAYOUT_IDS. A mapped layout either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, so a tag missing from the map returns 0
    // instead of throwing. A tag registered for R.layout.vcq returns that resource id.
    Integer tmpVal = AdDialog.NAME_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<ThemeResolver> getDataBinders() {
    // The capacity of 22 equals the number of mappers added below. The list keeps them in the
    // order they are added.
    ArrayList<ThemeResolver> result = new ArrayList<ThemeResolver>(22);
    // Each call creates a new instance of every mapper, so callers get a new list and new objects
    // each time.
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

  /**
   * NAME_TO_ID has one entry for each of the eleven layouts in LAYOUT_IDS. Its keys are decoded
   * when the class is first initialized. If two decoded keys were equal, the later put would
   * replace the earlier layout id.
   */
  public static class AdDialog {
    public static final HashMap<String, Integer> NAME_TO_ID = new HashMap<>(11);

    static {
      NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 169), R.layout.vcq);
      NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 219), R.layout.lg9);
      NAME_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 199), R.layout.u71);
      NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 110), R.layout.p8i);
      NAME_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 96), R.layout.o4x);
      NAME_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 42), R.layout.qaf);
      NAME_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 206), R.layout.k57);
      NAME_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 217), R.layout.r3g);
      NAME_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 182), R.layout.cke);
      NAME_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 126), R.layout.gdr);
      NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 231), R.layout.log);
    }
  }
}
