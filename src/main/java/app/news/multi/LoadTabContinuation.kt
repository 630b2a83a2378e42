/*
 * Fills tabsData with the tab list for a tab index and uses the stored tab configuration instead
 * of a fresh channel load when it can.
 */
package app.news.multi

import app.binding.media.Result2
import app.module.NewsProvider
import app.module.TabConfigStore
import support.security.StringCipher

suspend fun NewsMultiViewModel.loadTab(
    tabIndex: Int
) {
    // The cached tabs are used only when the stored key equals the current user id, tabIndex is 0
    // and the cache is non-empty. For example, tabIndex 1 always calls getChannels(1).
    val result = if (TabConfigStore.getInstance().lastKey == NewsProvider.getInstance().getUserId()) {
        if (tabIndex == 0) {
            val cacheTabs = TabConfigStore.getInstance().tabs
            if (!cacheTabs.isNullOrEmpty()) {
                Result2(0, StringCipher.decode(byteArrayOf(), 230), cacheTabs)
            } else {
                // 缓存的数据不存在时重新加载
                NewsProvider.getInstance().cacheManager.getChannels(tabIndex)
            }
        } else {
            NewsProvider.getInstance().cacheManager.getChannels(tabIndex)
        }
    } else {
        // 缓存标识不一致时重新加载
        NewsProvider.getInstance().cacheManager.getChannels(tabIndex)
    }
    tabsData.setValue(result)
}
