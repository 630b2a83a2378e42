/*
 * Click handler for a photo page that uses its action code to choose between closing the page and
 * routing onward. On each click it casts host to PhotoBindingThree and reads its clickProxy. When
 * the proxy is set, it records decoded event strings through StatsAgent and EventTracker, and for
 * action 2 also through LogFactory, before acting on the proxy's PhotoViewActivity.
 */
package app.feature.lottery.photo.ui.click;

import android.view.View;

import app.codec.text.impl.bytes.ByteStringDecoder;
import app.common.util.log.impl.logger.LogFactory;
import app.core.stats.agent.StatsAgent;
import app.feature.lottery.photo.binding.PhotoBinding;
import app.camera.binding.PhotoBindingThree;
import app.feature.lottery.tracking.EventTracker;
import app.router.core.launch.hub.RouterHub;

import lib.strings.StringDecoder;

import srw.ryk.photo.PhotoViewActivity;

/**
 * 操作按钮点击事件监听器
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Empty marker type. onClick still requires the host to be a PhotoBindingThree, or the cast
     * throws ClassCastException.
     */
    public interface Host{
    }
    public final Host host;
    /**
     * Only 1 and 2 have an effect; any other value makes a click do nothing after the cast.
     */
    public final int action;

    public ActionClickListener(final Host host, final int action) {
        super();
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        PhotoBinding binding = (PhotoBindingThree) host;
        // action 1 only closes the page, action 2 opens the next route and then closes
        if (action != 1) {
            if (action == 2) {
                PhotoViewActivity.ClickProxy clickProxy = binding.clickProxy;
                // A null proxy makes the click a no-op here, and the same check guards action 1.
                if (clickProxy != null) {
                    LogFactory.log(ByteStringDecoder.decode(new byte[]{}, 211));
                    StatsAgent.Companion.onEvent(ByteStringDecoder.decode(new byte[]{}, 101));
                    EventTracker.Companion.track(StringDecoder.decode(new byte[]{}, 147));
                    PhotoViewActivity activity = clickProxy.this$0;
                    // Builds a request for a decoded route and attaches the activity's routeExtra
                    // under a decoded key. Navigation starts before finish() is called on that
                    // same activity.
                    RouterHub.getInstance()
                            .build(StringDecoder.decode(new byte[]{}, 159)).withString(StringDecoder.decode(new byte[]{}, 10), activity.routeExtra)
                            .navigation();
                    activity.finish();
                }
            }
        } else {
            PhotoViewActivity.ClickProxy clickProxy = binding.clickProxy;
            if (clickProxy != null) {
                StatsAgent.Companion.onEvent(ByteStringDecoder.decode(new byte[]{}, 86));
                EventTracker.Companion.track(ByteStringDecoder.decode(new byte[]{}, 190));
                clickProxy.this$0.finish();
            }
        }
    }
}
