package app.home.dialog

import app.photo.scan.ScanActivity
import core.text.TextDecoder
import oO0OOoOo.oOoo0O0O.o0O0oo00.o0O0oo00.ooOOO.o0O0oo00

class NavigateHandler(private val activity: ScanActivity) : (Int) -> Unit {
    override fun invoke(input: Int) {
        o0O0oo00.ooOOO()
            .o0O0oo00(TextDecoder.decode(byteArrayOf(), 6))
            .navigation()
        activity.finish()
    }
}
