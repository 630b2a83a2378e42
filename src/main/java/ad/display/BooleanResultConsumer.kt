package ad.display

import android.view.View
import android.view.ViewGroup
import app.binding.media.ResultCallback2
import com.vimedia.ad.nat.NativeData

/** Registers the views that a native ad is shown in with its native data. */
class BooleanResultConsumer(private val nativeData: NativeData) : ResultCallback2<ViewGroup, MutableList<View>> {
    override fun accept(a: ViewGroup, b: MutableList<View>) {
        nativeData.registerView(a, b)
    }
}
