/*
 * Handles the result delivered to the callback that ViewClickListener passes to the web page
 * launcher. It logs the Boolean and, when the binder's lazily provided ActivityHook exists, calls
 * onStop with the binder's context and news item, pairing the onStart sent at launch.
 */
package app.news.data.model.impl;

import app.binding.media.ResultCallback;
import app.logging.core.TaggedLogger;
import app.routing.fragment.DefaultRouteName;
import app.share.core.ui.message.payload.ActivityHook;
import app.util.text.codec.impl.TextDecoder;
import common.strings.StringDecoder;
import runtime.jvm.internal.Checks;

public final class BooleanResultConsumer implements ResultCallback {
    public final News360Impl.NewsItemBinder host;

    public BooleanResultConsumer(News360Impl.NewsItemBinder defaultRouteName) {
        this.host = defaultRouteName;
    }

    @Override
    public final void accept(Object obj) {
        News360Impl.NewsItemBinder defaultRouteName = this.host;
        // ResultCallback is used raw, so this cast assumes a Boolean. Any other type throws
        // ClassCastException, while null passes the cast.
        Boolean bool = (Boolean) obj;
        Checks.checkParameterNotNull(defaultRouteName, TextDecoder.decode(new byte[]{}, 29));
        TaggedLogger.Companion.log(DefaultRouteName.INSTANCE, TextDecoder.decode(new byte[]{}, 1), Checks.concat(StringDecoder.decode(new byte[]{}, 112), bool));
        // serviceLazy may give null, and then onStop is skipped.
        ActivityHook value = defaultRouteName.serviceLazy.getValue();
        if (value != null) {
            value.onStop(defaultRouteName.context, defaultRouteName.news);
        }
    }
}
