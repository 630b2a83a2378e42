/*
 * Works out which ROM a device runs and returns a path built from the matching rom id. The
 * manufacturer is first matched against RomDevice; a known device then has its JSON config read
 * from assets and parsed into RomConfig. Each rom item is checked feature by feature against
 * deviceInfo or system properties, and the first item whose features all match supplies the id. An
 * empty manufacturer returns an empty string, and every other failure falls back to id 902.
 */
package app.permission.accessibility

import android.os.Build
import app.core.base.common.component.holder.AppComponentHolder
import app.core.base.common.log.factory.LogFactory
import app.permission.accessibility.config.RomConfigReader
import app.guide.model.RomConfig
import app.support.strings.builder.ArgAppender
import app.support.text.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import com.mc.cpyr.amazing.autopermission.RomDevice
import java.io.File

object RomDetector {

    // 平台定义设备信息获取
    @JvmField
    val deviceInfo: HashMap<String, String> = hashMapOf(
        /* 设备品牌 */
        StringDecoder.decode(byteArrayOf(), 202) to Build.MANUFACTURER,
        /* 设备主板 */
        StringDecoder.decode(byteArrayOf(), 151) to Build.BOARD,
        /* 系统SDK */
        ByteStringDecoder.decode(byteArrayOf(), 18) to Build.VERSION.SDK_INT.toString()
    )

    init {
        ByteStringDecoder.decode(byteArrayOf(), 18)
    }

    /**
     * The logger is looked up through LogFactory on every access; it is not cached.
     */
    val logger: LogFactory.Logger
        get() = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 143))

    /**
     * 根据RomDevice提供的匹配信息确定当前设备的Rom品牌
     *
     */
    fun detectRomName(): String {
        val brand = Build.MANUFACTURER

        logger.log("${StringDecoder.decode(byteArrayOf(), 255)}$brand]")

        // An empty manufacturer returns "" at once, before any config is read. A non-empty
        // manufacturer that matches no enum value becomes UNKNOWN, which skips the config and
        // yields 902.
        val deviceDetected = if (brand.isNotEmpty()) {
            RomDevice.values().find {
                it.value.equals(brand, ignoreCase = true)
            } ?: RomDevice.UNKNOWN
        } else {
            return ""
        }

        logger.log("${StringDecoder.decode(byteArrayOf(), 42)}$deviceDetected]")

        // 未匹配到机型时使用默认Rom Id
        val romId: Int = if (deviceDetected != RomDevice.UNKNOWN) {
            // The builder holds the device value, a separator, the device value again and a
            // decoded suffix, so configs are grouped in one folder per device.
            val romConfigPath = ArgAppender.appendAndBuild(
                byteArrayOf(), 99,
                StringBuilder().append(deviceDetected.value).append(File.separator)
                    .append(deviceDetected.value).append(StringDecoder.decode(byteArrayOf(), 207))
            )

            logger.log("${StringDecoder.decode(byteArrayOf(), 195)}$romConfigPath]")

            val config = RomConfigReader.read(AppComponentHolder.baseAppComponent.getAssetManager(), romConfigPath)
            // An empty config or a Gson parse failure leaves item null, and the chain below then
            // ends in 902.
            val item = if (config.isNotEmpty()) {
                try {
                    AppComponentHolder.baseAppComponent.getGson().fromJson(config, RomConfig::class.java)
                } catch (e: java.lang.Exception) {
                    logger.error("${ByteStringDecoder.decode(byteArrayOf(), 106)}${e.message}")
                    null
                }
            } else {
                null
            }

            // find stops at the first item that returns true, so item order in the config decides
            // ties. A null romItems list also ends in 902.
            item?.romItems?.find { romItem ->
                // 特征列表为空或缺失时视为不匹配
                var matched = false
                val featureItems = romItem.featureItems
                if (featureItems != null) {
                    for (feature in featureItems) {
                        // A key missing from deviceInfo is read as a system property with a
                        // decoded default.
                        val systemValue = deviceInfo[feature.key]
                            ?: RomConfigReader.getSystemProperty(feature.key, StringDecoder.decode(byteArrayOf(), 11))

                        // The check is true both for a null value and for a non-numeric one. For
                        // example, "12" takes the integer branch, while "abc" or a missing value
                        // compares as a string.
                        matched = if (systemValue?.toIntOrNull() == null) {
                            // 非数值按字符串条件比较
                            val actualValue = systemValue ?: ByteStringDecoder.decode(byteArrayOf(), 159)
                            val configValue = feature.value
                            val condition = feature.condition
                            val builder = StringBuilder()
                            ArgAppender.appendLabelAndValue(byteArrayOf(), 220, builder, actualValue)
                            ArgAppender.appendLabelAndText(byteArrayOf(), 14, builder, configValue)
                            logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 194)).append(condition)
                                .append(']').toString())

                            when (condition) {
                                // Both this branch and the equality branch ignore case. Note that
                                // contains below is case-sensitive.
                                StringDecoder.decode(byteArrayOf(), 101) -> !actualValue.equals(configValue, ignoreCase = true)
                                StringDecoder.decode(byteArrayOf(), 188) -> actualValue.indexOf(configValue, 0, true) >= 0
                                // Because lastIndexOf searches backward from index 0, it can only
                                // find a match that starts at position 0, so this acts as a
                                // case-insensitive prefix test. For example, with "abc" and "ab"
                                // it returns 0 (true), while with "abc" and "bc" it returns -1
                                // (false).
                                ByteStringDecoder.decode(byteArrayOf(), 160) -> actualValue.lastIndexOf(configValue, 0, true) >= 0
                                StringDecoder.decode(byteArrayOf(), 200) -> actualValue.equals(configValue, ignoreCase = true)
                                ByteStringDecoder.decode(byteArrayOf(), 192) -> actualValue.contains(configValue)
                                else -> false
                            }
                        } else {
                            // A config value that does not parse becomes -1. Since -1 marks
                            // failure, a real value of -1 on either side also makes the feature
                            // fail.
                            val soValue = systemValue?.toIntOrNull() ?: -1
                            val doValue = feature.value.toIntOrNull() ?: -1
                            val condition = feature.condition
                            val builder = StringBuilder()
                            ArgAppender.appendLabelAndInt(byteArrayOf(), 245, builder, soValue)
                            ArgAppender.appendLabelAndInt(byteArrayOf(), 241, builder, doValue)
                            logger.log(builder.append(ByteStringDecoder.decode(byteArrayOf(), 51)).append(condition)
                                .append(']').toString())

                            if (soValue != -1 && doValue != -1) {
                                when (condition) {
                                    StringDecoder.decode(byteArrayOf(), 158) -> soValue >= doValue
                                    ByteStringDecoder.decode(byteArrayOf(), 88) -> soValue <= doValue
                                    ByteStringDecoder.decode(byteArrayOf(), 129) -> soValue < doValue
                                    ByteStringDecoder.decode(byteArrayOf(), 159) -> soValue > doValue
                                    else -> false
                                }
                            } else false
                        }

                        // 任一特征不满足时跳过该机型
                        if (!matched) return@find false
                    }
                }

                // This line is logged for every item that gets here, including items whose feature
                // list is null or empty.
                logger.log("${StringDecoder.decode(byteArrayOf(), 25)}${romItem.romId}" +
                        "${ByteStringDecoder.decode(byteArrayOf(), 234)}$matched")
                if (matched) {
                    logger.log("${StringDecoder.decode(byteArrayOf(), 203)}${romItem.romId}]")
                }
                matched
            }?.romId ?: 902
        } else {
            902
        }

        // The result is a decoded prefix, a separator and the id, finished by appendAndFinish. For
        // example, a failed match gives the prefix followed by "/902" when the separator is "/".
        val romBuilder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 211))
            .append(File.separator).append(romId)
        val rom = ArgAppender.appendAndFinish(byteArrayOf(), 175, romBuilder)

        val resultBuilder = StringBuilder()
        ArgAppender.appendLabelAndNumber(byteArrayOf(), 21, resultBuilder, romId)
        logger.log(resultBuilder.append(StringDecoder.decode(byteArrayOf(), 235)).append(rom).toString())

        return rom
    }

}
