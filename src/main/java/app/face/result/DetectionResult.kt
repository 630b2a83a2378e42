/*
 * Holds one detection outcome: a captured bitmap with a label and timestamp, two mutable flags,
 * and an optional nested Snapshot of a possibly flipped image. Both classes give value semantics
 * by hand: equals compares every constructor field, hashCode folds the same fields with the
 * multiplier 31, and toString joins decoded separators with the field values before handing the
 * builder to BuilderFinisher. Because mirrored, valid and snapshot are vars, reassigning them
 * changes an instance's hash and equality.
 */
package app.face.result

import android.graphics.Bitmap
import app.support.builder.text.BuilderFinisher
import app.support.text.codec.bytes.ByteStringDecoder
import util.text.StringDecoder

class DetectionResult(
    val bitmap: Bitmap,
    val label: String,
    val timestamp: Long,
    var mirrored: Boolean = false,
    var valid: Boolean = false,
    var snapshot: Snapshot? = null
) {
    /**
     * Replaces the stored snapshot, null included, exactly as assigning the snapshot property
     * would.
     */
    fun setResult(snapshot: Snapshot?) {
        this.snapshot = snapshot
    }

    /**
     * Pairs a flipped flag with an optional image; two snapshots are equal only when both parts
     * match.
     */
    class Snapshot(
        val flipped: Boolean,
        val image: Bitmap?
    ) {
        override fun toString(): String {
            return BuilderFinisher.finish(
                byteArrayOf(33), 8,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 97)).append(flipped)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 215)).append(image)
            )
        }

        override fun hashCode(): Int {
            // The flag counts as 1 or 0 before the image hash is added, so a flipped snapshot with
            // no image hashes to 31 and an unflipped one with no image hashes to 0.
            return (if (flipped) 1 else 0) * 31 + (image?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Snapshot) {
                other as Snapshot
                return flipped == other.flipped && this.image == other.image
            }
            return false
        }
    }

    override fun toString(): String {
        return BuilderFinisher.finish(
            byteArrayOf(31), 54,
            StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 71)).append(bitmap)
                .append(ByteStringDecoder.decode(byteArrayOf(), 181)).append(label)
                .append(ByteStringDecoder.decode(byteArrayOf(), 168)).append(timestamp)
                .append(ByteStringDecoder.decode(byteArrayOf(), 195)).append(mirrored)
                .append(ByteStringDecoder.decode(byteArrayOf(), 37)).append(valid)
                .append(StringDecoder.decode(byteArrayOf(), 32)).append(snapshot)
        )
    }

    override fun hashCode(): Int {
        // Starts from the bitmap hash and, for each later field in declaration order, multiplies
        // by 31 and adds that field's hash; a null snapshot adds 0.
        var result = bitmap.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (if (mirrored) 1 else 0)
        result = 31 * result + (if (valid) 1 else 0)
        result = 31 * result + (snapshot?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is DetectionResult) {
            other as DetectionResult
            return bitmap == other.bitmap && label == other.label &&
                    timestamp == other.timestamp && mirrored == other.mirrored
                    && valid == other.valid &&
                    snapshot == other.snapshot
        }
        // Any other type, including null, ends here as unequal.
        return false
    }
}
