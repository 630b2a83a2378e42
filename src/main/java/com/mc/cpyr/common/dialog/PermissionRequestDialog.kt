/*
 * Shows a prompt with the permission_request text and a single OK button, which asks for camera
 * and external storage read permissions through PermissionRequester with a result callback that
 * does nothing. Callers open it through showDialog, which sets a SettingsStore flag and then shows
 * the fragment under the given tag.
 */
package com.mc.cpyr.common.dialog

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.image.utils.PermissionRequester
import app.image.utils.SettingsStore
import com.android.dctsrjo.zuctsbanana.R

/** Tells the user once that the camera and the photos need permissions, and asks for them. */
class PermissionRequestDialog : DialogFragment() {
    fun showDialog(manager: FragmentManager, tag: String) {
        // The flag is set before showing, so it stays set even if the user never taps OK.
        SettingsStore.instance.setEnabled(true)
        show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.permission_request)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                PermissionRequester.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {}
            }
            .create()
}
