/*
 * Receives WebView download requests and drops any with a null or empty URL or a non-positive
 * length. It passes the rest to a downloader found on first use and logs each outcome.
 */
package app.web.client

import android.webkit.DownloadListener
import app.common.core.util.log.Logger
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class DownloadHandler : DownloadListener {

  /**
   * Looked up once through DownloaderLookup; a null result stays cached for the handler's
   * lifetime.
   */
  private val downloaderProvider by lazy(DownloaderLookup)

  override fun onDownloadStart(
      url: String?,
      userAgent: String?,
      contentDisposition: String?,
      mimetype: String?,
      contentLength: Long
  ) {
    if (url == null || url.isEmpty()) {
      Logger.logger.e(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 87))
      return
    }
    if (contentLength <= 0L) {
      Logger.logger.e(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 81))
      return
    }

    downloaderProvider?.run {
      Logger.logger.d(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 224) + url + "]")
      download(url)
    } ?: Logger.logger.e(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 43))
  }
}
