package app.base.common.anim.lottie

import app.core.base.common.component.holder.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** A Lottie animation to load: its file in the app's assets and its cache key. */
class LottieRequest(val assetName: String, val cacheKey: String)

/** Loads the request's Lottie animation from the app's assets as a one-item stream; a file that does not load is its error. */
class LottieLoader(private val request: LottieRequest) : Observable<LottieComposition>() {
    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        fromCallable {
            val result = LottieCompositionFactory.fromAssetSync(
                AppComponentHolder.baseAppComponent.getContext(), request.assetName, request.cacheKey
            )
            result.value ?: throw result.exception!!
        }.subscribe(observer)
    }
}
