/*
 * Has no members; its companion initializer decodes once at class load and discards the result.
 */
package news.config.data

import oOoOo0oo.strings.StringDecoder

class ModuleLoader {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 81)
        }
    }

}
