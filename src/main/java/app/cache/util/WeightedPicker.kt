/*
 * Picks items at random with probability proportional to their weights. pickItem draws a number
 * below totalWeight and walks the list from the end, subtracting weights until the draw falls
 * inside one item's share.
 */
package app.cache.util

import android.content.res.Resources
import app.text.ByteStringDecoder
import app.text.DecodingAppender
import stringcodec.runtime.StringCipher
import java.util.Random

class WeightedPicker<T> {

  private val items = ArrayList<WeightedItem<T>>(8)
  private val randomLazy = lazy {
    Random(System.currentTimeMillis())
  }

  var totalWeight = 0

  fun add(item: WeightedItem<T>, weight: Int): WeightedPicker<T> {
    // Zero and negative weights are ignored, which keeps totalWeight positive whenever items is
    // non-empty, as nextInt requires.
    if (weight <= 0) return this
    item.weight = weight
    totalWeight += weight
    items.add(item)
    return this
  }

  fun next(): T {
    return pickItem().value
  }


  fun pickItem(): WeightedItem<T> {
    if (items.isEmpty()) throw Resources.NotFoundException(StringCipher.decode(byteArrayOf(), 196))

    // Example: A=1 and B=3 give a total of 4. Scanning from B, draws 0 to 2 return B; a draw of 3
    // drops to 0 and returns A.
    var num = randomLazy.value.nextInt(totalWeight)
    var i = items.size - 1
    while (i >= 0) {
      val item = items[i]
      if (num < item.weight) {
        return item
      } else {
        num -= item.weight
      }
      i--
    }
    return items.last()
  }

  class WeightedItem<T>(val value: T) {
    var weight = 0

    /**
     * Equality and the hash use only value, never weight.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WeightedItem<*>) return false

      return value == other.value
    }

    override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    override fun toString(): String {
      val builder = StringBuilder()
        .append(ByteStringDecoder.decode(byteArrayOf(), 85)).append(value)
      return DecodingAppender.appendAndBuild(byteArrayOf(9), 32, builder)
    }
  }


}
