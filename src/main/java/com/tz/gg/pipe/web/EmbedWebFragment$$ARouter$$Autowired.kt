/*
 * Fills the three argument-backed fields of an EmbedWebFragment when ARouter injects it. Each
 * field is read from the fragment's arguments Bundle with getString under a decoded key. A missing
 * key therefore sets the field to null rather than leaving its empty-string default.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.bytes.impl.ByteArrayStringDecoder
import support.strings.StringDecoder

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Looks up and stores the serialization service every time inject runs.
        serializationService = ARouter.getInstance().findService(SerializationService::class.java)
        // The cast throws ClassCastException if target is not an EmbedWebFragment. The non-null
        // assertion throws NullPointerException when the fragment has no arguments Bundle.
        EmbedWebFragment::class.java.cast(target).pageTitle =
            EmbedWebFragment::class.java.cast(target).arguments!!
                .getString(ByteArrayStringDecoder.decode(byteArrayOf(), 59))
        EmbedWebFragment::class.java.cast(target).webUrl =
            EmbedWebFragment::class.java.cast(target).arguments!!
                .getString(StringDecoder.decode(byteArrayOf(), 47))
        EmbedWebFragment::class.java.cast(target).extJsCode =
            EmbedWebFragment::class.java.cast(target).arguments!!
                .getString(StringDecoder.decode(byteArrayOf(), 249))
    }
}
