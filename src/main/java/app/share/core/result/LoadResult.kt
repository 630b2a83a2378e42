package app.share.core.result

/** A load's result (code, message, value) under the name that the news loader uses. */
typealias LoadResult<T> = app.binding.media.Result2<T>
