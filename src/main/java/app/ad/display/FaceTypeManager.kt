/*
 * Holds process-wide face selection state in a singleton: the chosen face type, an effect index, a
 * selected photo index and LiveData carrying a result consumer for face samples. confirm resets
 * both indices before a new pick. observeOnce delivers consumers to a lifecycle owner until a
 * non-null one arrives. reportFaceEvent logs the current type and dispatches one event for the
 * pose id, chosen by that type.
 */
package app.ad.display

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.face.model.FaceSample
import app.ad.display.home.util.EntryStateAggregator
import app.base.lazy.result.callback.consumer.ResultConsumer
import app.cache.util.CacheEventDispatcher
import app.strings.codec.bytes.decoder.ByteStringDecoder
import com.mc.cpyr.lib_camera.FaceType
import androidx.lifecycle.MutableLiveData
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * 人脸类型管理，并按当前类型上报事件。
 */
object FaceTypeManager {

    var typeIndex = 0
    var type: FaceType = FaceType.BACK_CHILDHOOD
    /**
     * -1 means no photo is selected yet, and confirm restores it.
     */
    var selectedIndex: Int = -1
    val listeners = MutableLiveData<ResultConsumer<FaceSample>?>()

    /** Resets the picked effect and photo indices before a new pick. */
    fun confirm() {
        typeIndex = 0
        selectedIndex = -1
    }

    /** Hands [block] the face compression's results until one arrives. */
    fun observeOnce(owner: LifecycleOwner, block: (ResultConsumer<FaceSample>?) -> Unit) {
        listeners.observe(owner, object : Observer<ResultConsumer<FaceSample>?> {
            override fun onChanged(value: ResultConsumer<FaceSample>?) {
                // Null values still reach block but keep the observer attached; the first non-null
                // value detaches it, and block still runs for that value.
                if (value != null) listeners.removeObserver(this)
                block(value)
            }
        })
    }

    fun reportFaceEvent(poseId: String) {
        EntryStateAggregator.getInstance().info("${o0O0oOoO_2.ooOoO0o(byteArrayOf(), 96)}${type.value}")
        // Branches on the enum ordinal, so reordering FaceType changes which payload is sent, and
        // ordinals above 3 dispatch nothing.
        when (type.ordinal) {
            0 -> CacheEventDispatcher.dispatchEvent(
                poseId,
                mapOf(
                    o0O0oOoO_2.ooOoO0o(byteArrayOf(), 230) to ByteStringDecoder.decode(byteArrayOf(), 82)
                )
            )

            1 -> CacheEventDispatcher.dispatchEvent(
                poseId,
                mapOf(
                    ByteStringDecoder.decode(byteArrayOf(), 111) to ByteStringDecoder.decode(byteArrayOf(), 235)
                )
            )

            2 -> CacheEventDispatcher.dispatchEvent(
                poseId,
                mapOf(
                    ByteStringDecoder.decode(byteArrayOf(), 44) to ByteStringDecoder.decode(byteArrayOf(), 139)
                )
            )

            3 -> CacheEventDispatcher.dispatchEvent(
                poseId,
                mapOf(
                    o0O0oOoO_2.ooOoO0o(byteArrayOf(), 80) to ByteStringDecoder.decode(byteArrayOf(), 36)
                )
            )

        }
    }

}
