/*
 * A dialog button listener that ignores every click.
 */
package app.download.dialog

import android.content.DialogInterface

object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Unit
}
