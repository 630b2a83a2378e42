// Stand-in for androidx.media2:media2-player's MediaPlayer, which no registry reachable here serves: a video
// player is a device part that is not rebuilt. It keeps the item it is given and its state; it plays nothing.
package androidx.media2.player;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.common.MediaItem;

import com.google.common.util.concurrent.ListenableFuture;

public class MediaPlayer {
    private MediaItem item;
    private boolean playing;

    public MediaPlayer(Context context) {
    }

    public ListenableFuture<Object> setMediaItem(MediaItem item) {
        this.item = item;
        return done();
    }

    public ListenableFuture<Object> prepare() {
        return done();
    }

    public ListenableFuture<Object> play() {
        playing = item != null;
        return done();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void close() {
        playing = false;
        item = null;
    }

    private static ListenableFuture<Object> done() {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        future.set(null);
        return future;
    }
}
