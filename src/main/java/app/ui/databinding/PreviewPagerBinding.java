/*
 * Abstract base for the wallpaper preview binding. Its final fields hold the pager, the progress
 * button, the text views, the cover image, the controls layout and a constraint Group, all passed
 * in by a generated subclass. inflate creates that subclass for R.layout.wallpaper_preview. Four
 * further view fields are not final and are not set here.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;
import com.mc.cpyr.module_wallpaper.view.widget.VideoClipSelector;

public abstract class PreviewPagerBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatImageButton backButton;

  public final ConstraintLayout controlsLayout;

  public final ImageView coverImage;

  public final Group group;

  public final PreviewProgressBtn progressButton;

  public final ViewPager2 pager;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * wallpaperView, download, displayModeContainer and styleVideoClipSelector are not assigned by
   * the constructor, so reading them gives null until some code sets them.
   */
  public View wallpaperView;

  public View download;

  public ViewGroup displayModeContainer;

  public VideoClipSelector styleVideoClipSelector;

  static {
    NONE = 0;
  }

  /**
   * Some arguments, such as hintText, closeIcon, tipText, nextIcon and footerText, match the
   * subclass's call but have no field here.
   */
  public PreviewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewProgressBtn progressButton,
      AppCompatImageButton backButton, TextView hintText,
      TextView titleText, TextView subtitleText, TextView timeText,
      ConstraintLayout controlsLayout, ImageView coverImage,
      Group group, AppCompatImageView closeIcon, TextView tipText,
      AppCompatImageView nextIcon, TextView footerText,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.controlsLayout = controlsLayout;
    this.coverImage = coverImage;
    this.group = group;
    this.pager = pager;
  }

  public static PreviewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The layout's generated binding must extend PreviewPagerBinding, because the result is cast
    // to that type at this call.
    return DataBindingUtil.inflate(inflater, R.layout.wallpaper_preview, root, attachToRoot);
  }
}
