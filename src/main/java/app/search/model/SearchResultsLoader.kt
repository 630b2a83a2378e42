/*
 * Fetches hotwords on the IO dispatcher, keeps at most the first ten, shuffles them and publishes
 * a success to the view model's hotwords state. If any exception is thrown, an error is published
 * instead, but only when no success is already shown. State is written after the IO block returns.
 */
package app.search.model

import kotlinx.coroutines.Dispatchers
import app.base.data.Resource
import common.strings.StringDecoder
import kotlinx.coroutines.withContext

/**
 * 加载搜索热词（最多 10 个，随机打乱）并推送到 hotwords；
 * 加载失败时，仅在当前不是成功状态时推送错误。
 */
class SearchResultsLoader(private val viewModel: SearchViewModel) {

    suspend fun load() {
        val finalContent = try {
            withContext(Dispatchers.IO) {
                // A null or empty fetch becomes an empty list, which is still published as
                // success; a list of 15 keeps items 0 to 9 before shuffling.
                val list = viewModel.fetchHotwords()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    ?: listOf()
                list.shuffled()
            }
        } catch (e: Exception) {
            null
        }

        if (finalContent != null) {
            viewModel._hotwords.value = Resource.Success(finalContent.toList())
        } else {
            // Keep an already successful result instead of replacing it with the error
            val current = viewModel._hotwords.value
            // A null value or any non-success state is replaced by the error.
            if (current == null || !current.isSuccess()) {
                viewModel._hotwords.value = Resource.Error(StringDecoder.decode(byteArrayOf(), 86), ArrayList())
            }
        }
    }
}
