/*
 * Requests only the permissions that are not yet granted, through a launcher registered on the
 * activity's result registry. The callback runs once, with true only if every requested permission
 * was granted.
 */
package app.image.utils

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Asks for the permissions that a page needs, those not granted yet, and tells [callback] whether all are granted. */
object PermissionRequester {
    fun requestPermissions(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        // If everything is granted, or the array is empty, the callback gets true at once and
        // nothing is registered.
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        val registry = fragment.requireActivity().activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(PermissionRequester::class.java.name, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            callback(result.values.all { it })
        }
        launcher.launch(missing.toTypedArray())
    }
}
