/*
 * Opens a web page for a news item when its view is clicked. The item's description and image URL
 * go to the launcher, with a BooleanResultConsumer to receive the result. Afterwards the binder's
 * ActivityHook, if present, gets onStart.
 */
package app.news.data.model.impl;

import android.content.Context;
import android.view.View;

import app.share.core.ui.message.payload.ActivityHook;
import app.share.core.ui.message.payload.ShareMessage;
import common.strings.StringDecoder;
import runtime.jvm.internal.Checks;
import app.webview.WebPageActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final News360Impl.NewsItemBinder host;

    public ViewClickListener(News360Impl.NewsItemBinder defaultRouteName) {
        this.host = defaultRouteName;
    }

    @Override
    public final void onClick(View view) {
        News360Impl.NewsItemBinder defaultRouteName = this.host;
        Checks.checkParameterNotNull(defaultRouteName, StringDecoder.decode(new byte[]{}, 154));
        WebPageActivity.Launcher launcher = WebPageActivity.launcher;
        Context context = defaultRouteName.context;
        ShareMessage adRequest = defaultRouteName.news;
        String pageTitle = adRequest.getDescription();
        // Null fields become empty strings, so the launcher always gets non-null text for both
        // arguments.
        if (pageTitle == null) {
            pageTitle = "";
        }
        String shareLink = adRequest.getImageUrl();
        if (shareLink == null) {
            shareLink = "";
        }
        launcher.startActivity(context, pageTitle, shareLink, 1, new BooleanResultConsumer(defaultRouteName));
        // onStart is sent only after startActivity returns. The matching onStop comes later from
        // the BooleanResultConsumer registered above, and both calls are skipped when the hook is
        // null.
        ActivityHook value = defaultRouteName.serviceLazy.getValue();
        if (value != null) {
            value.onStart(defaultRouteName.context, defaultRouteName.news);
        }
    }
}
