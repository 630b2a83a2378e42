/*
 * Watches a wallet balance as a Float and shows it on the fragment's toolbar through
 * setWalletBalance.
 */
package app.phrase.ad

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver<T>(val phraseFragment: PhraseFragment) : Observer<T>
{
    override fun onChanged(o: T)
    {
        val currentBalance = o as Float
        phraseFragment.binding.toolbar.setWalletBalance(currentBalance)
    }
}
