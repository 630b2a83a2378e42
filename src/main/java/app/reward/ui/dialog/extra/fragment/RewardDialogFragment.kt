package app.reward.ui.dialog.extra.fragment

import app.router.core.base.common.holder.RouterHolder

/** Reads the extra that a caller handed to a page by key. */
object RewardDialogFragment {
    fun getExtra(holder: RouterHolder?, key: String): Any? = holder?.get(key)
}
