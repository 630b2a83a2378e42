/*
 * Describes one ad request by its key, an optional lifecycle owner, an optional view factory, a
 * timestamp and flags, and these five constructor values alone decide equals and hashCode. The
 * other fields, such as priority, source and extras, carry per-request state that leaves identity
 * untouched. The identity fields are var, so changing one while the request sits in a hash-based
 * collection changes its hash.
 */
package app.ad.observer

import app.ui.render.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdSource
import oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00
import androidx.lifecycle.LifecycleOwner
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class AdRequest(
    val key: String,
    var callback: LifecycleOwner? = null,
    var target: ViewFactory? = null,
    var timestamp: Long = 0,
    var flags: Int = 0,
) {

    var priority: Int = 0
    var sequence: Int = 0
    /**
     * Stays null until the first putExtra call creates the map.
     */
    var extras: HashMap<String, String>? = null
        private set
    var indent: Int = 0
    var parent: ViewFactory? = null
    var source: AdSource = AdSource.UNKNOWN

    /**
     * Stores the given key and value as two separate map values, not as one key-to-value entry.
     */
    fun putExtra(key: String, value: String) {
        if (extras == null) {
            extras = hashMapOf()
        }
        extras?.put(o0O0oo00.o0O0oo00(byteArrayOf(), 102), key)
        extras?.put(o0O0oo00.o0O0oo00(byteArrayOf(), 194), value)
    }

    override fun toString(): String {
        return buildString {
            append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 19))
            append(key)
            // Shows only whether callback and target are set, not their contents.
            append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 59)).append(callback != null)
            append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 52)).append(target != null)
            append(o0O0oo00.o0O0oo00(byteArrayOf(), 86)).append(timestamp)
            append(o0O0oo00.o0O0oo00(byteArrayOf(), 17)).append(flags)
            append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 130)).append(source)
            append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 218)).append(priority)
            append(")")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false

        if (key != other.key) return false
        if (callback != other.callback) return false
        if (target != other.target) return false
        if (timestamp != other.timestamp) return false
        if (flags != other.flags) return false

        return true
    }

    /**
     * Mixes the same five fields as equals with the factor 31, so equal requests hash alike, and
     * Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = result * 31 + (callback?.hashCode() ?: 0)
        result = result * 31 + (target?.hashCode() ?: 0)
        result = result * 31 + (timestamp.hashCode())
        result = result * 31 + flags
        return result
    }


}
