package ad.config.model

import app.json.annotation.FieldAlias
import app.strings.cipher.StringCipher

class LinkConfig {
  @FieldAlias("lotteUrl")
  val lotteUrl: String = ""

  @FieldAlias("deepLinkUrl")
  val deepLinkUrl: String = ""

  @FieldAlias("openDelay")
  val openDelay: String = StringCipher.decrypt(byteArrayOf(), 153)
}
