package videoplayer.core.player.controller;

/** Stand-in for the video player library's presenter (a library no registry serves), which drives a component. */
public interface PlayerPresenter {
}
