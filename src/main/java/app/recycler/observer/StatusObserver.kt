/*
 * Rewrites the fragment's title only when the observed result's value is true; false or null
 * leaves the title as it was. The new title joins three parts in order: an unchained prefix, a
 * decoded middle and an unchained suffix.
 */
package app.recycler.observer

import androidx.lifecycle.Observer
import app.binding.media.Result2
import com.text.codec.bytes.decode.impl.ByteArrayStringDecoder

class StatusObserver(private val fragment: PageListFragment) :
	Observer<Result2<Boolean>> {
	override fun onChanged(t: Result2<Boolean>) {
		if (t.value == true) {
			val titleText = fragment.binding.titleText
			// both title parts are stored XOR-chained and are unchained in place
			val prefixBytes = byteArrayOf()
			var index = prefixBytes.size - 1
			while (index >= 1) {
				val previous = index - 1
				prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
				index = previous
			}
			// The prefix's first byte is XORed with 82, while the suffix's first byte uses 28.
			if (prefixBytes.isNotEmpty()) prefixBytes[0] = (82 xor prefixBytes[0].toInt()).toByte()
			val builder = StringBuilder().append(String(prefixBytes, Charsets.UTF_8))
				.append(ByteArrayStringDecoder.decode(byteArrayOf(), 67))
			val suffixBytes = byteArrayOf()
			// index is reused from the first loop, so it must be reset to the suffix's last
			// position before the second pass.
			index = suffixBytes.size - 1
			while (index >= 1) {
				val previous = index - 1
				suffixBytes[index] = (suffixBytes[index].toInt() xor suffixBytes[previous].toInt()).toByte()
				index = previous
			}
			if (suffixBytes.isNotEmpty()) suffixBytes[0] = (suffixBytes[0].toInt() xor 28).toByte()
			titleText.text = builder.append(String(suffixBytes, Charsets.UTF_8)).toString()
		}
	}
}
