package app.news.data.model.impl;

import app.binding.media.ResultCallback;
import app.share.core.ui.log.Logs;
import app.share.core.ui.message.Loggers;
import app.share.core.ui.message.payload.ShareHandler;
import app.util.text.codec.impl.TextDecoder;
import common.strings.StringDecoder;
import runtime.jvm.internal.Checks;

public final class BooleanResultConsumer implements ResultCallback {
    public final NewsItemViews.DefaultRouteName host;

    public BooleanResultConsumer(NewsItemViews.DefaultRouteName defaultRouteName) {
        this.host = defaultRouteName;
    }

    @Override
    public final void accept(Object obj) {
        NewsItemViews.DefaultRouteName defaultRouteName = this.host;
        Boolean bool = (Boolean) obj;
        Checks.checkParameterNotNull(defaultRouteName, TextDecoder.decode(new byte[]{}, 29));
        // null and 4: the remaining arguments are left to their defaults
        Logs.log(Loggers.DEFAULT, TextDecoder.decode(new byte[]{}, 1), Checks.concat(StringDecoder.decode(new byte[]{}, 112), bool), null, 4, null);
        ShareHandler value = (ShareHandler) defaultRouteName.liveData.getValue();
        if (value != null) {
            value.onResult(defaultRouteName.routeName, defaultRouteName.data);
        }
    }
}
