/*
 * ARouter provider interface for starting a download from a URL. It also defines a request value
 * class whose text form wraps its code and file name in decoded labels.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.text.codec.bytes.impl.ByteArrayStringDecoder
import app.text.format.builder.StringBuilderDecoder
import support.strings.StringDecoder

interface IDownloader : IProvider {

    fun download(url: String)

    data class DownloadRequest(val code: Int, val fileName: String) {

        // Replaces the data-class default: the builder gets label, code, label, fileName, and
        // appendDecoded's return value is the result.
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 242)).append(code)
                .append(ByteArrayStringDecoder.decode(byteArrayOf(), 176)).append(fileName)
            return StringBuilderDecoder.appendDecoded(byteArrayOf(), 57, builder)
        }
    }
}
