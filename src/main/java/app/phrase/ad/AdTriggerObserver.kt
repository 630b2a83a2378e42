/*
 * Watches a counter and, when it is a non-zero multiple of four, asks AdManager to preload an ad
 * in the fragment's child fragment manager.
 */
package app.phrase.ad

import androidx.lifecycle.Observer
import ad.splash.AdManager
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class AdTriggerObserver<T>(val phraseFragment: PhraseFragment) : Observer<T>
{
    override fun onChanged(o: T)
    {
        val adTriggerInt = o as Int?
        // Every fourth non-zero count triggers the ad
        if (adTriggerInt != 0 && adTriggerInt!! % 4 == 0)
        {
            AdManager.preloadAd(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 124), phraseFragment.childFragmentManager, AdStatusAction(this))
        }
    }
}
