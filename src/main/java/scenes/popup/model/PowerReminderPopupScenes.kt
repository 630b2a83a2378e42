/*
 * Decides whether a power-reminder popup should appear, and supplies its config, fragment, icon
 * and action list. checkScenes reads the newest stored record for this class and the current
 * battery level, turns its age into minutes and shows the popup only at 10 or more. When it does,
 * it sets popupConfig's displayValue and calls clear() on the DAO. The database and DAO open
 * lazily and are shared with the task actions.
 */
package scenes.popup.model

import androidx.fragment.app.Fragment
import com.android.dctsrjo.zuctsbanana.R
import com.app.core.di.component.holder.AppComponentHolder
import app.battery.BatteryMonitor
import app.crash.report.ProcessUtils
import com.base.ui.callback.PromptCallback
import com.protect.strings.codec.impl.StringDecoder
import app.log2.AppLog
import app.data.items.ItemDao
import app.data.items.ListItem
import com.tz.scenes.impl.ui.popup.data.PopupConfig
import app.data.items.SceneRow
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryDatabase
import com.tz.scenes.impl.ui.popup.manager.PopupSceneBase
import app.ui.fingerprint.layout.PromptFragment
import common.coroutines.CoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import strings.decoder.ByteStringDecoder

//·电量提醒·电池
class PowerReminderPopupScenes : PopupSceneBase() {
    /**
     * Opened on first access, using the application from AppComponentHolder, so creating the scene
     * touches no storage.
     */
    private val databaseLazy = lazy {
        ScenesBatteryDatabase.getDatabase(AppComponentHolder.baseAppComponent.application)
    }
    /**
     * Built from the same lazy database; the first read of model.value is what opens it.
     */
    private val model: Lazy<ItemDao> = lazy { databaseLazy.value.batteryDao() }

    override fun createPopupConfig(): PopupConfig {
        val config = PopupConfig(
            8,
            ByteStringDecoder.decode(byteArrayOf(), 73),
            StringDecoder.decode(byteArrayOf(), 177),
            "",
            StringDecoder.decode(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 231),
            ByteStringDecoder.decode(byteArrayOf(), 36),
            ByteStringDecoder.decode(byteArrayOf(), 159),
            ByteStringDecoder.decode(byteArrayOf(), 114),
            false,
            512
        )
        config.index = 23
        config.description = ""
        return config
    }

    override fun buildFragment(promptCallback: PromptCallback<Fragment, Boolean>): Fragment {
        // Forwards only the fragment and the result; the third lambda argument is ignored.
        return PromptFragment.create { fragment, result, _ ->
            promptCallback.onResult(fragment, result)
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.oso
    }

    override suspend fun checkScenes(wiFiState: Any?): Boolean {
        var currentTimeMillis = System.currentTimeMillis()
        var currentBatteryLevel = BatteryMonitor.currentState.value
        var startTimeMillis = currentTimeMillis - 1800000 //30分钟前
        // Runs the query on the IO dispatcher. The block yields the minutes since the record, 0
        // for a recent record, or 9999 when no record matches.
        val d = withContext(CoroutineDispatchers.io) {
            //查询是否有记录
            val lastRecord = model.value.getLatestByClassName(
                this@PowerReminderPopupScenes::class.java.name,
                "{\"batteryLevel\":\"${currentBatteryLevel}\"}"
            )
            if (lastRecord == null) {
                //无充电记录
                return@withContext 9999
            }
            // Example: a record 45 minutes old is 2,700,000 ms back, earlier than the cutoff, so t
            // = 45. A record 20 minutes old yields 0.
            if (lastRecord.timestamp < startTimeMillis) {
                //大于30分钟没有充电
                var t = (currentTimeMillis - lastRecord.timestamp) / 60000 //分钟差
                return@withContext t.toInt()
            } else {
                return@withContext 0
            }
        }
        val tag = ByteStringDecoder.decode(byteArrayOf(), 175)
        val addValue = StringDecoder.decode(
            byteArrayOf(),
            85
        ) + d
        AppLog.logger.log(tag + " " + addValue)
        // With the values above, a recent record (0) is the only case below 10, so only it skips
        // the popup; 45 or 9999 passes.
        if (d < 10) {
            return false
        }
        popupConfig.displayValue = d.toString()
        // Reached only on the path that shows the popup, after displayValue is set.
        model.value.clear()
        return true
    }

    override fun getTaskData(): SceneRow {
        // Each action is a suspending lambda that returns true. The first calls clear() on the
        // DAO, the second calls ProcessUtils.clean and then waits 700 ms, and the third only waits
        // 700 ms.
        val items = mutableListOf<ListItem>().apply {
            add(ListItem(
                title = StringDecoder.decode(byteArrayOf(), 61),
                action = {
                    model.value.clear()
                    true
                }
            ))
            add(ListItem(
                title = ByteStringDecoder.decode(byteArrayOf(), 69),
                action = {
                    ProcessUtils.clean()
                    delay(700L)
                    true
                }
            ))
            add(ListItem(
                title = StringDecoder.decode(byteArrayOf(), 37),
                action = {
                    delay(700L)
                    true
                }
            ))
        }
        return SceneRow(
            name = ByteStringDecoder.decode(byteArrayOf(), 229),
            icon = "",
            items = items
        )
    }
}
