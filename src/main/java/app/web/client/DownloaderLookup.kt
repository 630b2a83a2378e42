/*
 * Resolves an IDownloader through an ARouter route and returns null when the navigation result is
 * missing or of another type.
 */
package app.web.client

import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader

object DownloaderLookup : () -> IDownloader? {

  override fun invoke(): IDownloader? {
    val router: ARouter = ARouter.getInstance()
    val routerFactory = router.build(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 183))
    return routerFactory.navigation() as? IDownloader
  }
}
