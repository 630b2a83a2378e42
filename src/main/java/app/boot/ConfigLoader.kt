/*
 * Reads a flat XML config: a root element named by configName whose child elements become
 * key/value Items. Subclasses supply the input stream and the root name, and AssetConfigLoader
 * takes both from its constructor and opens an app asset. loadConfig parses the stream, then under
 * a lock replaces the entry list and rebuilds the lookup map. Reading entries runs loadConfig on
 * demand while the list is empty, and logs any failure instead of throwing.
 */
package app.boot

import android.content.Context
import java.io.InputStream
import java.io.InputStreamReader
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import app.base.framework.platform.di.holder.AppComponentHolder
import app.base.framework.platform.log.logger.LogFactory
import app.util.format.builder.TextBuilder
import app.util.text.codec.bytes.ByteStringDecoder
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * 用于从配置文件中读取配置属性
 */
abstract class ConfigLoader {
    /** 条目 **/
    var entries: List<Item> = ArrayList()
        get() {
            // This is a lazy load: an empty list triggers loadConfig, so a config with no entries,
            // or one that failed, is read again on every access. An exception is logged together
            // with configName, and the empty list is returned.
            if (field.isEmpty()) {
                try {
                    loadConfig()
                } catch (x: Exception) {
                    val builder = StringBuilder()
                        .append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 3)).append(configName)
                    LogFactory.error(x, TextBuilder.build(byteArrayOf(), 31, builder))
                }
            }
            return field
        }
        private set

    /** 以 Key 缓存的条目 **/
    private val entriesByName = HashMap<String, Item>(16)

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    companion object {}

    /** 配置名字 **/
    abstract val configName: String

    /** 打开配置流 **/
    abstract fun openStream(): InputStream

    /** 获取某个值 **/
    fun getValueForKey(key: String): String {
        // A missing key gives an empty string. The map is filled only by loadConfig, so it stays
        // empty until entries has been read or loadConfig has been called.
        return entriesByName[key]?.value ?: ""
    }

    /**
     * 加载配置文件
     */
    fun loadConfig() {
        // A parser feature named by a decoded string is turned off before any input is set.
        val parser = XmlPullParserFactory.newInstance().newPullParser().apply {
            setFeature(ByteStringDecoder.decode(byteArrayOf(), 189), false)
        }
        openStream().use { stream ->
            InputStreamReader(stream, ByteStringDecoder.decode(byteArrayOf(), 112)).use { reader ->
                parser.setInput(reader)
                while (parser.next() != XmlPullParser.START_TAG);
                // The loop above stops on the first start tag, which leaves the parser on the root
                // element that parseEntries requires.
                val configs = parseEntries(parser)
                // The list and the map are replaced together under the lock. With duplicate keys,
                // both Items stay in the list, but the map keeps the later one.
                synchronized(this) {
                    entries = configs
                    entriesByName.clear()
                    for (config in configs) {
                        entriesByName[config.key] = config
                    }
                }
            }
        }
    }

    /**
     * 解析条目
     */
    private fun parseEntries(parser: XmlPullParser): MutableList<Item> {
        // Throws if the root element's name differs from configName.
        parser.require(XmlPullParser.START_TAG, null, configName)
        val ret = ArrayList<Item>()
        var currentEntry: Item? = null
        while (true) {
            val eventType: Int = parser.next()
            if (eventType == XmlPullParser.END_TAG) {
                if (parser.name == configName) {
                    break
                }
            }
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (currentEntry != null) {
                        parser.skipSubTree();
                    }
                    currentEntry = Item(parser.name, "")
                }

                // Text is kept only while an entry is open, so whitespace between entries is
                // dropped.
                XmlPullParser.TEXT -> if (currentEntry != null) {
                    currentEntry.value = parser.text.orEmpty()
                }

                // Closing an entry adds it even when it has no text, so <b/> becomes key b with an
                // empty value.
                XmlPullParser.END_TAG -> {
                    currentEntry?.let { ret.add(it) }
                    currentEntry = null
                }
            }
        }
        return ret
    }

    /**
     * 跳过当前开始标签及其子树
     */
    private fun XmlPullParser.skipSubTree() {
        if (eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // Depth counts open elements: for <x><y/></x> it goes 1, 2, 1, 0 and stops on the end tag
        // of x.
        var depth = 1
        while (depth != 0) {
            when (next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    /**
     * 包内 assets 中的配置
     */
    class AssetConfigLoader(
        private val assetPath: String,
        private val fallback: String
    ) : ConfigLoader() {

        override fun openStream(): InputStream {
            return context.assets.open(assetPath)
        }

        /**
         * The root element name comes from the fallback constructor argument.
         */
        override val configName: String
            get() = this.fallback
    }

    /**
     * 配置的条目
     */
    class Item(
        var key: String,
        var value: String
    ) {
        /**
         * Equality and hash both use key and value, so two Items read with the same pair are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is Item && key == other.key && value == other.value)
        }

        override fun hashCode(): Int {
            return key.hashCode() * 31 + value.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 68)).append(key)
                .append(ByteStringDecoder.decode(byteArrayOf(), 243)).append(value)
            return TextBuilder.build(byteArrayOf(), 196, builder)
        }
    }
}
