package app.news.data.model.impl;

import android.content.Context;
import android.view.View;

import app.share.core.ui.message.payload.ShareHandler;
import app.share.core.ui.message.payload.ShareMessage;
import common.strings.StringDecoder;
import runtime.jvm.internal.Checks;
import app.webview.WebPageActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final NewsItemViews.DefaultRouteName host;

    public ViewClickListener(NewsItemViews.DefaultRouteName defaultRouteName) {
        this.host = defaultRouteName;
    }

    @Override
    public final void onClick(View view) {
        NewsItemViews.DefaultRouteName defaultRouteName = this.host;
        Checks.checkParameterNotNull(defaultRouteName, StringDecoder.decode(new byte[]{}, 154));
        WebPageActivity.Launcher launcher = WebPageActivity.launcher;
        Context context = defaultRouteName.routeName;
        ShareMessage adRequest = defaultRouteName.data;
        String pageTitle = adRequest.priority;
        if (pageTitle == null) {
            pageTitle = "";
        }
        String shareLink = adRequest.target;
        if (shareLink == null) {
            shareLink = "";
        }
        launcher.startActivity(context, pageTitle, shareLink, 1, new BooleanResultConsumer(defaultRouteName));
        ShareHandler value = (ShareHandler) defaultRouteName.liveData.getValue();
        if (value != null) {
            value.handle(defaultRouteName.routeName, defaultRouteName.data);
        }
    }
}
