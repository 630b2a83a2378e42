/*
 * Describes a face entry by its FaceType, an integer rotation, a path and a name, with
 * hand-written value semantics over all four fields. equals requires every field to match,
 * hashCode folds them in declaration order with multiplier 31, and toString interleaves decoded
 * separators with the values before passing the builder to BuilderFinisher.
 */
package app.face.result

import app.support.builder.text.BuilderFinisher
import app.support.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_camera.FaceType
import util.text.StringDecoder

class FaceDescriptor(
    val type: FaceType,
    val rotation: Int,
    val path: String,
    val name: String
) {
    override fun toString(): String {
        return BuilderFinisher.finish(
            byteArrayOf(83), 122,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 210)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 133))
                .append(rotation).append(StringDecoder.decode(byteArrayOf(), 193))
                .append(path)
                .append(ByteStringDecoder.decode(byteArrayOf(), 215)).append(name)
        )
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Rotation enters as its raw Int and two more multiplications by 31 follow, so a rotation
        // difference of 1 changes the final hash by 961, modulo Int overflow.
        result = 31 * result + rotation
        result = 31 * result + path.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FaceDescriptor) {
            other as FaceDescriptor
            return type == other.type && rotation == other.rotation &&
                    path == other.path && name == other.name
        }
        return false
    }
}
