/*
 * Gson model for a list of ReportInfo and a token string.
 */
package ad.config.model

import com.google.gson.annotations.SerializedName

class ItemContainer {
  @SerializedName("q1")
  var items: List<ReportInfo>? = null
    private set

  @SerializedName("r1")
  private var token: String = ""

  /**
   * Both a null and an empty list give false, because null == true is false.
   */
  fun hasItems(): Boolean {
    return items?.isNotEmpty() == true
  }
}
