/*
 * Holds a mutable key, value and tag string, compared and hashed by all three fields, so two
 * instances with equal fields act as the same map key.
 */
package app.data.pair

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class ClientInfo(
    var key: String,
    var value: String,
    var tag: String
) {

  constructor() : this("", "", "")

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is ClientInfo) {

      return key == other.key
          && value == other.value
          && tag == other.tag
    }
    return false
  }

  override fun hashCode(): Int {
    // Hash is 31*(31*key+value)+tag over the field hashes; since the fields are var, changing one
    // after use as a map key changes the hash.
    return 31 * (31 * key.hashCode() + value.hashCode()) + tag.hashCode()
  }

  override fun toString(): String {
    val builder = StringBuilder()
        .append(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 72))
        .append(key)
        .append(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 116)).append(value)
        .append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 3))
        .append(tag)
    return oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.ooOoO0(byteArrayOf(-36), 245, builder)
  }
}
