package app.ad.flow2

import android.net.Uri
import Ooooo.o0O0oo00.o0O0oo00.Oooo0O0.o0o000O0

object UriConsumer : o0o000O0<Uri> {

    override fun accept(value: Uri?) {
        // 打开后的 Uri 无需处理
    }
}
