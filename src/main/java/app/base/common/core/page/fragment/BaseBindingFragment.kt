package app.base.common.core.page.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.common.core.page.state.StateViewModel

/** A binding page with a loading state (stateViewModel) that it watches from observeState() once its view is there; onRetry() loads again after a failure. */
abstract class BaseBindingFragment : app.framework.core.arch.base.ui.BaseBindingFragment() {
    val stateViewModel = lazy { ViewModelProvider(this).get(StateViewModel::class.java) }

    abstract fun observeState()

    abstract fun onRetry()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
    }
}
