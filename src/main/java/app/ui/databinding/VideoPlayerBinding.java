/*
 * Abstract base for a video player layout binding. Its constructor accepts the play and pause
 * icons, two text views and the video view, but forwards only the component, the root view and the
 * field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_wallpaper.player.CustomVideoView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public VideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView playIcon,
      AppCompatImageView pauseIcon, TextView timeText,
      TextView durationText, CustomVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
