/*
 * Download listener that hands the download URL to another app through an implicit Intent, built
 * from a decoded action and category, instead of downloading inside the WebView.
 */
package app.browser;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.cache.storage.AppHolder;
import app.strings.decode.bytes.simple.StringDecoder;
import core.text.TextDecoder;

public final class ExternalDownloadListener implements DownloadListener {
    public static final ExternalDownloadListener INSTANCE = new ExternalDownloadListener();
    @Override
    public final void onDownloadStart(
            String url,
            String userAgent,
            String contentDisposition,
            String mimeType,
            long contentLength
    ) {
        int state = BrowserViewModel.INITIAL_STATE;
        try {
            Intent intent = new Intent(TextDecoder.decode(new byte[]{}, 87), Uri.parse(url));
            // Needed because the activity is started from the application-wide context rather than
            // from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(StringDecoder.decode(new byte[]{}, 180));
            AppHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no installed app handling the Intent, are printed and swallowed so
            // the WebView keeps running.
            e.printStackTrace();
        }
    }



}
