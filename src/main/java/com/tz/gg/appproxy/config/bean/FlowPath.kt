/*
 * Describes a flow as a source, a style, optional params and an ordered list of path strings, and
 * answers lookups by path name or by 1-based step. Every public accessor first calls parser(),
 * which lazily splits each path into a PathEntry keyed by its first token. It also builds one flow
 * key from the source, the style, the trimmed params and the joined paths. Equality and hashing
 * compare only that key. The parsed caches are transient, and readResolve rebuilds the object so
 * they start initialized after deserialization.
 */
package com.tz.gg.appproxy.config.bean

import com.toolkit.builder.strings.StringBuilders
import com.toolkit.text.codec.bytes.ByteStringDecoder
import java.io.Serializable
import shared.collections.MapFactory
import shared.text.StringDecoder

class FlowPath(
        val from: String
        , val style: String
        , val paths: List<String>
        , val senseParams: String = "") : Serializable {

    @Transient
    private var pathNames: MutableList<String> = ArrayList()
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    /**
     * An empty value means the key has not been computed yet.
     */
    @Transient
    private var flowKeyValue = ""

    // Deserializing skips the initializers of the fields above: a copy made by the constructor has them
    private fun readResolve(): Any = FlowPath(from, style, paths, senseParams)

    /**
     * The method is idempotent: each part is rebuilt only while its cache is empty, so repeated
     * calls from the accessors cost little after the first.
     */
    private fun parser() {
        if (paths.isNotEmpty()) {
            if (pathHash.isNullOrEmpty()) {
                val hash = HashMap<String, PathEntry>()
                pathNames.clear()
                for (path in paths) {
                    val entry: PathEntry =
                            if (!path.isNullOrEmpty()) {
                                // The first token becomes the path name and the second, if
                                // present, the ad name; extra tokens are ignored.
                                val li = path.split(*arrayOf<String>())
                                when {
                                    li.isEmpty() -> PathEntry("", "")
                                    li.size == 1 -> PathEntry(li[0], "")
                                    li.size > 1 -> PathEntry(li[0], li[1])
                                    else -> PathEntry("", "")
                                }
                            } else {
                                PathEntry("", "")
                            }
                    // With duplicate names the later entry wins in the map, but pathNames keeps
                    // both, so step numbers still count every path in list order.
                    hash[entry.pathName] = entry
                    pathNames.add(entry.pathName)
                }
                pathHash = hash
            }
        }

        if (flowKeyValue.isNullOrEmpty()) {
            //update flowKeyValue
            val params = senseParams.trim()
            val oaid = if (params.isEmpty()) "" else params
            flowKeyValue = paths.joinToString(
                    separator = ByteStringDecoder.decode(byteArrayOf(), 111)
                    , transform = CharSequence::toString
            )
            flowKeyValue = StringBuilders.withChar(
                    listOf(from, style, oaid).joinToString(ByteStringDecoder.decode(byteArrayOf(), 79)){ it }, '/')
                    .append(flowKeyValue)
                    .toString()
        }
    }

    class PathEntry(@JvmField val pathName: String, @JvmField val adName: String) {
        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is PathEntry) {
                return false
            }
            val e2 = o
            return pathName == e2.pathName && adName == e2.adName
        }

        override fun hashCode(): Int {
            return pathName.hashCode() * 31 + adName.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 212))
                    .append(pathName).append(StringDecoder.decode(byteArrayOf(), 224))
                    .append(adName)
            return StringBuilders.appendDecoded(byteArrayOf(), 15, builder)
        }

    }

    fun containsPath(path: String): Boolean {
        parser()
        return if (path.isEmpty()) false else pathHash.containsKey(path)
    }

    fun containsStep(stepPathIndex: Int): Boolean {
        val path = getStepPath(stepPathIndex)
        return containsPath(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val flowPath = other as FlowPath

        parser()
        flowPath.parser()

        return flowKeyValue == flowPath.flowKeyValue
    }

    val flowKey: String
        get() {
            parser()
            return flowKeyValue
        }

    override fun hashCode(): Int {
        parser()
        return flowKeyValue.hashCode() * 31
    }

    /**
     * A single-entry map whose only value is the flow key.
     */
    val param: Map<String, String>
        get() = MapFactory.fromPairs(arrayOf(StringDecoder.decode(byteArrayOf(), 236) to flowKey))

    fun getPathAdName(path: String): String {
        parser()
        return if (path.isEmpty()) "" else {
            val oid = pathHash[path]
            oid?.adName ?: ""
        }
    }

    fun getStepAdName(stepPathIndex: Int): String {
        val path = getStepPath(stepPathIndex)
        return getPathAdName(path)
    }

    /**
     * Steps are 1-based: with three paths, step 3 reads pathNames[2], while step 0 or step 4 falls
     * outside the range and gives an empty string.
     */
    fun getStepPath(stepPathIndex: Int): String {
        parser()
        val index = stepPathIndex - 1
        return if (index >= 0 && index < pathNames.size) pathNames[index] else ""
    }
}
