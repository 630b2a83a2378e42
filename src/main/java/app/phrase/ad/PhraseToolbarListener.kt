package app.phrase.ad

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** The phrase page's header: back and the wallet both leave the game. */
class PhraseToolbarListener(private val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {
    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }

    override fun onBackClick() {
        fragment.requireActivity().finish()
    }
}
