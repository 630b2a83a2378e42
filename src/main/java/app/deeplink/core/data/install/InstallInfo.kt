/*
 * Reads the app's first install time from the package manager each time the Single is subscribed;
 * a lookup failure arrives as an error.
 */
package app.deeplink.core.data.install

import app.core.base.common.component.holder.AppComponentHolder
import io.reactivex.rxjava3.core.Single

/** When the app was first installed. */
object InstallInfo {
    fun installTime(): Single<Long> = Single.fromCallable {
        val context = AppComponentHolder.baseAppComponent.context
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }
}
