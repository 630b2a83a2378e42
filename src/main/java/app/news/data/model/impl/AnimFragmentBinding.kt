package app.news.data.model.impl

import app.binding.media.Result2
import app.binding.media.ResultCallback
import app.share.core.ui.message.payload.ShareMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the content SDK's first page of news on to the load that waits for it. */
class AnimFragmentBinding(private val continuation: Continuation<Result2<List<ShareMessage>>?>) :
    ResultCallback<Result2<List<ShareMessage>>> {
    override fun accept(t: Result2<List<ShareMessage>>) = continuation.resume(t)
}
