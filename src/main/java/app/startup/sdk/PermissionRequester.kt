/*
 * Runs a runtime-permission flow for a FragmentActivity through RxPermissions and reports the
 * outcome through ResultCallback. The public requestPermissions method returns success at once in
 * two cases: an empty list, or the ad check and a stored flag both being true. Otherwise it
 * removes one decoded permission from the list, requests a separately decoded permission first if
 * anything was removed, and then passes the rest to the private overload. That overload records
 * the result in PrefsStore and ArgAppender. requestWithRationale runs a welcome dialog and a
 * confirm dialog that can loop back to the start.
 */
package app.startup.sdk

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cache.util.AppManager
import app.cache.util.CacheEventDispatcher
import com.common.base.util.log.factory.LogFactory
import com.common.base.util.prefs.impl.PrefsStore
import app.binding.media.ResultCallback
import app.ui.clicklinks.WelcomeConfirmDialog
import app.ui.clicklinks.WelcomeDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tools.report.core.ArgAppender
import com.tools.text.codec.impl.StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import protect.strings.StringDecoder

object PermissionRequester {
    var requestCount = 0

    /**
     * beforeRequest gets true only when the separate first request ran and false otherwise, and it
     * is always called before the rest are requested; callback receives the final answer.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        beforeRequest: ResultCallback<Boolean>,
        callback: ResultCallback<Boolean>
    ) {
        logger().log(StringDecoder.decode(byteArrayOf(), 92))
        // An empty input reports success without creating RxPermissions or dispatching any event.
        if (permissions.isEmpty()) {
            callback.accept(true)
            return
        }
        // Both conditions must hold, and the flag defaults to false, so this shortcut is skipped
        // until that key has been stored as true.
        if (AppManager.isAdEnabled() && PrefsStore.getBoolean(StringCodec.decode(byteArrayOf(), 50), false)) {
            callback.accept(true)
            return
        }
        RxPermissions(activity).run {
            // Every copy of the matching string is dropped. With three permissions and one match,
            // filtered has two entries, the sizes differ, and the separate request below runs
            // first.
            val filtered = permissions.filter { it != StringDecoder.decode(byteArrayOf(), 154) }
            val remaining = filtered.toTypedArray()

            CacheEventDispatcher.dispatchEvent(
                StringDecoder.decode(byteArrayOf(), 236),
                mapOf(StringCodec.decode(byteArrayOf(), 13) to StringCodec.decode(byteArrayOf(), 102))
            )

            // 先单独请求被过滤掉的权限，完成或失败后再请求其余权限
            if (filtered.size != permissions.size) {
                // doOnComplete and doOnError both continue to the remaining permissions, so they
                // are requested however the first request ends.
                request(StringDecoder.decode(byteArrayOf(), 162))
                    .doOnComplete {
                        beforeRequest.accept(true)
                        // this is the RxPermissions receiver of run, so the same helper makes both
                        // requests.
                        requestPermissions(this, remaining, callback)
                    }
                    .doOnError {
                        beforeRequest.accept(true)
                        requestPermissions(this, remaining, callback)
                    }
                    .subscribe()
            } else {
                // 直接请求权限，不需要展示对话框
                beforeRequest.accept(false)
                requestPermissions(this, remaining, callback)
            }
        }
    }

    private fun requestPermissions(
        helper: RxPermissions,
        permissions: Array<String>,
        callback: ResultCallback<Boolean>
    ) {
        // This is reached when every input matched the filter, so the flag is set and success is
        // reported without a request.
        if (permissions.isEmpty()) {
            CacheEventDispatcher.dispatchEvent(
                StringCodec.decode(byteArrayOf(), 77),
                mapOf(StringCodec.decode(byteArrayOf(), 150) to StringCodec.decode(byteArrayOf(), 19))
            )
            PrefsStore.putBoolean(StringCodec.decode(byteArrayOf(), 101), true)
            callback.accept(true)
            return
        }

        // The RxPermissions request emits one Boolean that is true only if every listed permission
        // is granted. onNext stores true even when that value is false, while onError stores false
        // and reports a denial.
        helper.request(*permissions)
            .subscribeBy(onError = {
                val detail = StringDecoder.decode(byteArrayOf(), 0)
                ArgAppender.append(
                    StringDecoder.decode(byteArrayOf(), 112),
                    StringCodec.decode(byteArrayOf(), 156),
                    detail
                )
                PrefsStore.putBoolean(StringCodec.decode(byteArrayOf(), 106), false)
                callback.accept(false)
            }, onNext = {
                val detail = StringCodec.decode(byteArrayOf(), 142)
                ArgAppender.append(
                    StringCodec.decode(byteArrayOf(), 209),
                    StringDecoder.decode(byteArrayOf(), 104),
                    detail
                )
                PrefsStore.putBoolean(StringCodec.decode(byteArrayOf(), 136), true)
                callback.accept(it)
            })
    }

    /**
     * A positive welcome result grants at once. Declining opens the confirm dialog: positive there
     * restarts this method, which can loop any number of times, and anything else reports false.
     * Both results are observed on the main thread.
     */
    fun requestWithRationale(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        // Show a dialog to inform the user about the permission request
        val permissionDialog = WelcomeDialog().apply { arguments = Bundle() }
        permissionDialog.showForResult(activity.supportFragmentManager, StringCodec.decode(byteArrayOf(), 21))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { permissionResult ->
                if (permissionResult == DialogInterface.BUTTON_POSITIVE) {
                    callback.accept(true)
                } else {
                    // Show confirmation dialog
                    val confirmDialog = WelcomeConfirmDialog().apply { arguments = Bundle() }
                    confirmDialog.showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 124))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy { confirmResult ->
                            if (confirmResult == DialogInterface.BUTTON_POSITIVE) {
                                requestWithRationale(activity, callback)
                            } else {
                                callback.accept(false)
                            }
                        }
                }
            }
    }

    fun logger(): LogFactory.Logger {
        // A logger is looked up from LogFactory on every call rather than kept in a field.
        return LogFactory.getLogger(StringCodec.decode(byteArrayOf(), 169))
    }
}
