/*
 * Read-only link settings filled by Gson; keys absent from the JSON keep their initializer
 * defaults.
 */
package ad.config.model

import com.google.gson.annotations.SerializedName
import app.strings.cipher.StringCipher

class LinkConfig {
  @SerializedName("lotteUrl")
  val lotteUrl: String = ""

  @SerializedName("deepLinkUrl")
  val deepLinkUrl: String = ""

  @SerializedName("openDelay")
  val openDelay: String = StringCipher.decrypt(byteArrayOf(), 153)
}
