package app.appwidget.hot.worker

import app.appwidget.hot.WidgetUpdater
import app.core.model.playback.DefaultPlayer
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.news.data.model.impl.HotBaiduLoadHotNewsCoroutine
import news.config.data.ConfigHolder

/** Loads the first page of hot news into the widget's state and redraws its list; a failed load shows mode 2. */
class WidgetUpdateTask : DefaultPlayer() {
    override suspend fun subscribe(): Boolean {
        val result = HotBaiduLoadHotNewsCoroutine(ConfigHolder().lazyConfig.value, 1, "")()
        val state = HotWidgetProvider.getState()
        if (result.isSuccess) state.items = result.value else state.columns = 2
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
            WidgetUpdater.refresh()
        }
        return false
    }

    override fun readOffset(progress: Int): Long = 0L
}
