/*
 * Holds process-wide source, model and taskType values as JvmField statics so Java code can read
 * and write them directly. setSource maps a TASK source to MAKE_MONEY when the current source is
 * MAKE_MONEY_TASK, and setModel stores its value as given. subscribe logs the current source and
 * calls the callback once, right away. reportState reads model and source by their enum ordinals
 * and sends tracking events for the matching pair.
 */
package app.ui.anim

import app.base.common.log.LogFactory
import app.cache.util.CacheEventDispatcher
import app.text.codec.ByteArrayStringDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import support.strings.StringDecoder

object SourceState {

    @JvmField
    var source = Source.SUSPENSE

    @JvmField
    var model = Model.LOTTERY

    /** The task whose reward is being shown, if any. */
    @JvmField
    var taskType: TaskType? = null

    @JvmStatic
    fun setSource(src: Source) {
        // For example, if the current source is MAKE_MONEY_TASK, setSource(TASK) stores
        // MAKE_MONEY. Any other pair stores src as it is.
        if (Source.TASK == src && Source.MAKE_MONEY_TASK == source) {
            source = Source.MAKE_MONEY
        } else {
            source = src
        }
    }

    /**
     * The callback is not kept: it runs once, at once, with the current source, and later calls to
     * setSource do not reach it.
     */
    @JvmStatic
    fun subscribe(onChange: (Source) -> Unit) {

        LogFactory.getLogger(SourceState::class.java.simpleName)
            .log(ByteArrayStringDecoder.decode(byteArrayOf(), 204) + source.desp)

        onChange(source)
    }

    @JvmStatic
    fun setModel(md: Model) {
        model = md
    }

    /**
     * Branching on ordinals means that reordering the constants of Model or Source changes which
     * events are sent.
     */
    @JvmStatic
    fun reportState() {
        // 按 model 与 source 的枚举序号上报事件
        when (model.ordinal) {
            // For model ordinal 1, a model-level event is always logged. One more event follows
            // for source ordinals 1, 6, 7, 8 and 9, and none for other ordinals.
            1 -> {
                // The tracking logger is fetched once per branch and reused for both events.
                val logger = CacheEventDispatcher.getTrackingLogger()
                logger.logEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 249))
                when (source.ordinal) {
                    1 -> {
                        logger.logEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 58))
                    }
                    6 -> {
                        logger.logEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 150))
                    }
                    7 -> {
                        logger.logEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 126))
                    }
                    8 -> {
                        logger.logEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 113))
                    }
                    9 -> {
                        val bytes = byteArrayOf()
                        // Going from the last byte down to index 1, each byte is XORed with the
                        // byte before it. The first byte is then XORed with a fixed constant, and
                        // the result is read as UTF-8.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (211 xor bytes[0].toInt()).toByte()
                        logger.logEvent(String(bytes, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }

            // Model ordinal 2 has the same shape as ordinal 1, but source ordinal 7 has no event
            // of its own here.
            2 -> {
                val logger = CacheEventDispatcher.getTrackingLogger()
                logger.logEvent(StringDecoder.decode(byteArrayOf(), 47))
                when (source.ordinal) {
                    1 -> {
                        logger.logEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 165))
                    }

                    6 -> {
                        logger.logEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 249))
                    }

                    8 -> {
                        logger.logEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 89))
                    }

                    9 -> {
                        val bytes = byteArrayOf()
                        // The same backward XOR pass runs here, with a different constant for the
                        // first byte.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (197 xor bytes[0].toInt()).toByte()
                        logger.logEvent(String(bytes, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }

            // Model ordinal 3 logs no model-level event and sends an event only when the source
            // ordinal is 9.
            3 -> {
                if (source.ordinal == 9) {
                    val logger = CacheEventDispatcher.getTrackingLogger()
                    val bytes = byteArrayOf()
                    // The same byte pass is used again, with its own constant for the first byte.
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (141 xor bytes[0].toInt()).toByte()
                    logger.logEvent(String(bytes, Charsets.UTF_8))
                }
            }

            else -> {}
        }

    }
}
