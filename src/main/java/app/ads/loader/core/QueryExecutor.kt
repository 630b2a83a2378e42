/*
 * Declares the contract for resolving an ad request against a host into a nullable callback, for
 * mapping a name to an index, and for testing a name, with failures reported to onError.
 */
package app.ads.loader.core

import app.binding.media.ResultCallback
import ad.view.callback.AdCallback
import ad.view.callback.AdHost
import ad.view.info.AdEntry
import app.ad.observer.AdRequest

interface QueryExecutor {
    fun resolve(
        keys: AdRequest,
        target: AdHost,
        onError: ResultCallback<AdEntry<AdRequest>>
    ): AdCallback?

    fun findIndex(name: String): Int

    fun matchesAny(
        name: String,
        onError: ResultCallback<AdEntry<AdRequest>>
    ): Boolean
}
