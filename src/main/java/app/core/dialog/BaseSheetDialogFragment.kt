package app.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.lib.dialog.BaseDialogFragment

/** A dialog on a binding ([createBinding]) that ends with a result code ([setResult]); [resetState] runs before its views are made. */
abstract class BaseSheetDialogFragment : BaseDialogFragment() {
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun resetState()

    fun setResult(code: Int) = onItemClick(code)

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        createBinding(inflater, parent)

    override fun initData() = resetState()
}
