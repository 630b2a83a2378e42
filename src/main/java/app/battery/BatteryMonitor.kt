/*
 * Tracks whether the device is charging and its battery level, and shares that state with the rest
 * of the app. On first access, the object seeds `currentState.charging` from BatteryManager.
 * `onComplete` then registers two broadcast receivers through its components. Those receivers call
 * `updateState` and `publishState`, which replace or mutate the shared `currentState` and post it
 * to the `events` LiveData on the main dispatcher. `ListenerNotifier` holds a level value for
 * `BatteryListener` callbacks kept in `listeners`. Broadcast-driven updates only arrive after
 * `onComplete` has run; until then only the init value is known.
 */
package app.battery

import kotlinx.coroutines.Dispatchers
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import app.common.function.ActionConsumer
import app.common.infra.runtime.di.holder.AppComponentHolder
import app.common.infra.runtime.logging.factory.LogFactory
import app.common.infra.text.codec.ByteDecoder
import app.links.CompletionListener
import app.web.callback.CallbackRegistry
import app.support.text.codec.bytes.ByteArrayStringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

/**
 * As a Kotlin object, the init block below runs once, on first access to any member, so the
 * application component must already be available by then.
 */
object BatteryMonitor : CompletionListener {

    /**
     * The lookup is lazy, so the system service is fetched only when init first reads `.value`.
     */
    private val batteryManagerLazy = lazy {
        AppComponentHolder.baseAppComponent.application().getSystemService(
            run {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (193 xor bs[0].toInt()).toByte()
                String(bs, Charsets.UTF_8)
            }
        ) as BatteryManager
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so later launches
     * from `publishState` and `updateState` still run.
     */
    private val scopeContext = Dispatchers.Default + SupervisorJob()

    private val coroutineScope = CoroutineScope(scopeContext)

    /**
     * Observers receive each state passed to `publishState`. `setValue` must run on the main
     * thread, which is why `publishState` launches on `Dispatchers.Main`.
     */
    val events = MutableLiveData<BatteryState>()

    // 当前了解到的电池状态
    var currentState = BatteryState()


    /**
     * List order sets registration order in `onComplete`: the charge receiver is registered first,
     * then the action receiver.
     */
    private val components: List<CompletionListener> = listOf(
        ChargeReceiverRegistrar(),
        BatteryActionRegistrar(),
    )

    val listeners = CallbackRegistry<BatteryListener>()

    /**
     * `BatteryManager.isCharging` needs API 23 (M). Older versions store 0, which overrides
     * `BatteryState`'s default of 1.
     */
    init {
        currentState.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManagerLazy.value.isCharging) 1 else 0
        } else {
            0
        }
    }

    /**
     * Mutates the shared `currentState` instance in place instead of building a new one. For
     * example, `updateState(0, true)` sets charging to 0, publishes that same object and launches
     * the check coroutine.
     */
    fun updateState(charging: Int, isUpdateFlow: Boolean) {
        updateState(
            currentState.apply {
                this.charging = charging
            },
            isUpdateFlow,
        )
    }

    val listenerNotifier = ListenerNotifier()

    /**
     * Carries one `level` value and hands it to each listener it is given; a null listener is
     * skipped.
     */
    class ListenerNotifier : ActionConsumer<BatteryListener> {
        var level: Int = 0

        override fun accept(listener: BatteryListener?) {
            listener?.onBatteryChanged(level)
        }
    }

    /**
     * Publication happens before the notifier's level is set, and the check coroutine is launched
     * last. When `isUpdateFlow` is false, only the notifier's level changes here, to the charging
     * flag (0 or 1 from the receivers).
     */
    private fun updateState(state: BatteryState, isUpdateFlow: Boolean) {
        if (isUpdateFlow) {
            publishState(state)
        }
        listenerNotifier.apply {
            level = state.charging
        }
        if (isUpdateFlow) {
            coroutineScope.launch { batteryCheckCoroutine(this) }
        }
    }

    /**
     * `currentState` is assigned synchronously, so readers see the new value at once. The LiveData
     * value changes later, when the main-dispatcher coroutine runs.
     */
    fun publishState(state: BatteryState) {
        currentState = state
        coroutineScope.launch(Dispatchers.Main) {
            events.setValue(state)
        }
    }

    /**
     * Builds a new logger on each call. The nested receiver classes reach this private function
     * because they are declared inside the object.
     */
    private fun createLogger(): LogFactory.Logger =
        LogFactory.getLogger(run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (226 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        })

    /**
     * Logs, then calls each component's `onComplete` in list order, which registers both broadcast
     * receivers.
     */
    override fun onComplete() {
        createLogger().info(run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (96 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        })
        components.forEach {
            it.onComplete()
        }
    }

    /**
     * Mutable holder shared through `currentState`. `charging` starts at 1 until the object's init
     * block overwrites it.
     */
    class BatteryState {
        var level: Int = 0
        var charging: Int = 1
    }

    interface BatteryListener {
        fun onBatteryChanged(diff: Int)
    }

    /**
     * Registers a single-action receiver. The lazy provider means repeated `onComplete` calls pass
     * the same receiver instance.
     */
    class ChargeReceiverRegistrar internal constructor() : CompletionListener {
        private val receiverProvider = lazy { PowerActionReceiver() }

        /**
         * Resolved on every access from the application component, so the receiver is registered
         * on the application context.
         */
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        override fun onComplete() {
            val actionFilter = android.content.IntentFilter().apply {
                addAction(run {
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 17).toByte()
                    String(bs, Charsets.UTF_8)
                })
            }
            // Registration failures are logged and not rethrown, so `BatteryMonitor.onComplete`
            // goes on to the next component.
            try {
                context.registerReceiver(receiverProvider.value, actionFilter)
            } catch (e: Exception) {
                createLogger().error(e, run {
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 128).toByte()
                    String(bs, Charsets.UTF_8)
                })
            }
        }

        /**
         * Turns one broadcast into a level plus a 0/1 charging flag, then publishes both together.
         */
        class PowerActionReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Both a context and an action are required; otherwise the broadcast is ignored.
                if (context == null || intent == null) return
                intent.action ?: return
                if (intent.action == run {
                        val bs = byteArrayOf()
                        ByteDecoder.decode(bs, 17)
                        String(bs, Charsets.UTF_8)
                    }
                ) {
                    val level = intent.getIntExtra(run {
                        val bs = byteArrayOf()
                        ByteDecoder.decode(bs, 28)
                        String(bs, Charsets.UTF_8)
                    }, 0)
                    // Missing status defaults to -1 and maps to 0. Example: status FULL maps to 1,
                    // while DISCHARGING maps to 0.
                    var isCharging = intent.getIntExtra(
                        run {
                            val bs = byteArrayOf()
                            ByteDecoder.decode(bs, 44)
                            String(bs, Charsets.UTF_8)
                        },
                        -1
                    ).let {
                        if ((it == BatteryManager.BATTERY_STATUS_CHARGING) ||
                            (it == BatteryManager.BATTERY_STATUS_FULL)
                        ) 1 else 0
                    }

                    // `isUpdateFlow` is false, so this only sets charging and the notifier level.
                    // Publication waits until the level is also stored below, so observers get
                    // both in one event.
                    updateState(isCharging, false)
                    createLogger().info(
                        run {
                            val bs = byteArrayOf()
                            ByteDecoder.decode(bs, 248)
                            String(bs, Charsets.UTF_8)
                        } + " " + level + ByteArrayStringDecoder.decode(byteArrayOf(), 37) + (isCharging != 0)
                    )

                    // Example: level 80 with status CHARGING leaves `currentState` at level 80,
                    // charging 1, and posts it to `events`.
                    currentState.apply {
                        this.level = level
                    }.run {
                        publishState(this)
                    }
                }
            }
        }
    }

    /**
     * Registers one receiver for two actions placed on a single filter.
     */
    class BatteryActionRegistrar internal constructor() : CompletionListener {
        private val receiverProvider = lazy { BatteryActionReceiver() }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        override fun onComplete() {
            val actionFilter = android.content.IntentFilter().apply {
                addAction(run {
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 190).toByte()
                    String(bs, Charsets.UTF_8)
                })

                addAction(run {
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (241 xor bs[0].toInt()).toByte()
                    String(bs, Charsets.UTF_8)
                })
            }

            /*
            注册广播
             */
            try {
                context.registerReceiver(receiverProvider.value, actionFilter)
            } catch (e: Exception) {
                // As in the charge registrar, the exception is logged and swallowed.
                createLogger().error(e, run {
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 58).toByte()
                    String(bs, Charsets.UTF_8)
                })
            }
        }

        /**
         * Maps the first filtered action to charging 1 and the second to 0. Both use
         * `isUpdateFlow` true, so the state is published and the check coroutine is launched. Any
         * other action is ignored.
         */
        class BatteryActionReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null) return
                intent.action ?: return
                if (intent.action == run {
                        val bs = byteArrayOf()
                        ByteDecoder.decode(bs, 190)
                        String(bs, Charsets.UTF_8)
                    }
                ) {
                    createLogger().info(run {
                        val bs = byteArrayOf()
                        ByteDecoder.decode(bs, 188)
                        String(bs, Charsets.UTF_8)
                    })
                    updateState(1, true)
                } else if (intent.action == run {
                        val bs = byteArrayOf()
                        ByteDecoder.decode(bs, 241)
                        String(bs, Charsets.UTF_8)
                    }
                ) {
                    createLogger().info(run {
                        val bs = byteArrayOf()
                        ByteDecoder.decode(bs, 220)
                        String(bs, Charsets.UTF_8)
                    })
                    updateState(0, true)
                }
            }
        }
    }
}
