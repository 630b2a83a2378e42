/*
 * Keeps a process-wide font scale level (1 to 3) loaded from MmkvStore and exposes it as LiveData
 * of a scale multiplier. The constructor reads the saved level into scaleLevel, and the mediator
 * built lazily in liveScale maps every value of scaleLevel to a Float.
 */
package app.fontscale.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.codec.StringCipher
import activity.tracker.MmkvStore
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class FontScaleManager private constructor() {

    /**
     * The mediator is built on first call; it forwards scaleLevel changes only while it has an
     * active observer.
     */
    fun getLiveScale(): LiveData<Float> = liveScale.value
    val scaleLevel = MutableLiveData<Int>()

    init {
        // A missing entry yields 0, which the check below turns into level 2.
        val lvl = MmkvStore.defaultStore.value.kv.decodeInt(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 218), 0)
        // Any stored level outside 1..3 falls back to the medium level
        val validLvl = when (lvl) {
            1, 2, 3 -> lvl
            else -> 2
        }
        scaleLevel.value = validLvl
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
         * manager.
         */
        private val instance: Lazy<FontScaleManager> = lazy { FontScaleManager() }

        fun getInstance(): FontScaleManager = instance.value

        /**
         * Runs when the companion is first loaded, before the first instance exists.
         */
        init {
            StringCipher.decode(byteArrayOf(), 85)
        }
    }
    private val liveScale: Lazy<LiveData<Float>> = lazy {
        val represents = scaleLevel
        val mapper = Function<Int, Float> { level ->
            when (level) {
                // For example level 3 gives 1.3f; unknown levels map to 1.2f, matching level 2.
                1 -> 1.0f
                2 -> 1.2f
                3 -> 1.3f
                else -> 1.2f
            }
        }
        val mediatorLiveData = MediatorLiveData<Float>()
        mediatorLiveData.addSource(represents) { value ->
            mediatorLiveData.value = mapper.apply(value)
        }
        mediatorLiveData
    }
}
