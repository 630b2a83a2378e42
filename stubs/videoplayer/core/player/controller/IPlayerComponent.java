package videoplayer.core.player.controller;

import android.view.View;

/**
 * Stand-in for the video player library's control component (a library no registry serves): a view that the player
 * binds to its presenter and tells of its progress, sound and play state.
 */
public interface IPlayerComponent {
    void bindPresenter(PlayerPresenter presenter);

    void onProgress(int progress);

    void setAudioEnabled(boolean enabled);

    View getView();

    void onStateChanged(int state);
}
