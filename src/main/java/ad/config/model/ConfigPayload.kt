/*
 * Holds configuration values that Gson fills from JSON by the serialized keys, keeping most fields
 * private so callers read them only through the exposed getters, the flag checks, toString, equals
 * and hashCode. Each boolean check compares one raw string field with a constant decoded by
 * StringCipher or StringDecoder. equals and hashCode cover the same fifteen fields, so equal
 * payloads always hash alike, while toString shows only ten of them.
 */
package ad.config.model

import com.google.gson.annotations.SerializedName
import app.strings.cipher.StringCipher
import java.util.Objects
import strings.decoder.StringDecoder

internal class ConfigPayload {
  /**
   * Readable from outside but assignable only inside the class, so its value comes from the parsed
   * JSON.
   */
  @SerializedName("n1")
  var n1: String? = null
    private set

  @SerializedName("o1")
  private var o1Value: String? = null

  @SerializedName("phone")
  private var phone: String? = null

  @SerializedName("wd")
  private var wd: String? = null

  @SerializedName("tool")
  var tool: String? = null
    private set

  @SerializedName("p1")
  private var p1Value: String? = null

  /**
   * Uses Kotlin ==, which calls equals and tolerates a null field, so only an exact,
   * case-sensitive match with the decoded constant gives true.
   */
  val isP1Valid: Boolean
    get() = p1Value == StringCipher.decrypt(byteArrayOf(), 171)

  @SerializedName("csy")
  private var csy: String? = null

  @SerializedName("lottery")
  private var lottery: String? = null

  @SerializedName("ggl")
  private var ggl: String? = null

  @SerializedName("ccy")
  private var ccy: String? = null

  @SerializedName("yx")
  var yx: String? = null
    private set

  @SerializedName("r_enable")
  private var rEnable: String? = null

  @SerializedName("c_enable")
  private var cEnable: String? = null

  @SerializedName("r_enable2")
  private var rEnable2: String? = null

  @SerializedName("r_report")
  private var rReport: String? = null

  /**
   * A missing key leaves rEnable null and the elvis yields true, so absence counts as enabled; a
   * present value must match the decoded constant exactly.
   */
  val isREnabled: Boolean
    get() = rEnable?.equals(StringDecoder.decode(byteArrayOf(), 34)) ?: true

  /**
   * Same rule as isREnabled: null means enabled, otherwise an exact match is needed.
   */
  val isREnabled2: Boolean
    get() = rEnable2?.equals(StringCipher.decrypt(byteArrayOf(), 213)) ?: true

  /**
   * Unlike the two enable flags, a null or empty value gives false, and the emptiness test
   * short-circuits before the comparison.
   */
  fun hasRReport(): Boolean {
    return !rReport.isNullOrEmpty() && rReport == StringCipher.decrypt(byteArrayOf(), 254)
  }

  /**
   * Joins ten fields with decoded separators; string concatenation prints a null field as the text
   * null. wd and the four enable or report fields are left out.
   */
  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), 242) +
        tool +
        StringDecoder.decode(byteArrayOf(), 219) +
        n1 +
        StringDecoder.decode(byteArrayOf(), 254) +
        o1Value +
        StringCipher.decrypt(byteArrayOf(), 89) +
        phone +
        StringDecoder.decode(byteArrayOf(), 139) +
        lottery +
        StringDecoder.decode(byteArrayOf(), 164) +
        ggl +
        StringDecoder.decode(byteArrayOf(), 32) +
        ccy +
        StringCipher.decrypt(byteArrayOf(), 40) +
        yx +
        StringCipher.decrypt(byteArrayOf(), 225) +
        p1Value +
        StringDecoder.decode(byteArrayOf(), 109) +
        csy
  }

  /**
   * Objects.equals treats two nulls as equal, so payloads parsed from JSON lacking the same keys
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfigPayload) return false
    return Objects.equals(tool, other.tool)
        && Objects.equals(n1, other.n1)
        && Objects.equals(o1Value, other.o1Value)
        && Objects.equals(phone, other.phone)
        && Objects.equals(ggl, other.ggl)
        && Objects.equals(ccy, other.ccy)
        && Objects.equals(wd, other.wd)
        && Objects.equals(lottery, other.lottery)
        && Objects.equals(yx, other.yx)
        && Objects.equals(p1Value, other.p1Value)
        && Objects.equals(csy, other.csy)
        && Objects.equals(rEnable, other.rEnable)
        && Objects.equals(rEnable2, other.rEnable2)
        && Objects.equals(rReport, other.rReport)
        && Objects.equals(cEnable, other.cEnable)
  }

  /**
   * Folds the fields in equals order with multiplier 31, nulls adding 0; if only tool is set with
   * hash h, the result is h times 31 to the 14th, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = tool?.hashCode() ?: 0
    result = 31 * result + (n1?.hashCode() ?: 0)
    result = 31 * result + (o1Value?.hashCode() ?: 0)
    result = 31 * result + (phone?.hashCode() ?: 0)
    result = 31 * result + (ggl?.hashCode() ?: 0)
    result = 31 * result + (ccy?.hashCode() ?: 0)
    result = 31 * result + (wd?.hashCode() ?: 0)
    result = 31 * result + (lottery?.hashCode() ?: 0)
    result = 31 * result + (yx?.hashCode() ?: 0)
    result = 31 * result + (p1Value?.hashCode() ?: 0)
    result = 31 * result + (csy?.hashCode() ?: 0)
    result = 31 * result + (rEnable?.hashCode() ?: 0)
    result = 31 * result + (rEnable2?.hashCode() ?: 0)
    result = 31 * result + (rReport?.hashCode() ?: 0)
    result = 31 * result + (cEnable?.hashCode() ?: 0)
    return result
  }

}
