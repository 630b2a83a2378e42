/*
 * Builds, on demand, a fixed list of DetectionResult entries for a FaceSample, chosen by the
 * sample's type. The single public function checks for a sample and settles one live bitmap. It
 * then fills a fresh ArrayList whose first entry, in every typed branch, carries that live bitmap
 * plus a snapshot, followed by entries decoded from bundled drawables. Titles come from
 * StringDecoder or ByteArrayStringDecoder with a numeric argument per entry. Resources come from
 * the app-wide component holder, so that holder must be set up before any call, and nothing is
 * cached: each call decodes every bitmap and title again.
 */
package app.ui.constants

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.di.core.component.base.holder.AppComponentHolder
import app.face.model.FaceSample
import app.face.result.DetectionResult
import app.util.decode.text.bytes.ByteArrayStringDecoder
import com.android.dctsrjo.zuctsbanana.R
import text.decode.StringDecoder

object SampleItemFactory {

    /**
     * This is a getter, not a stored field. Every access walks AppComponentHolder to the context
     * again, so each decodeResource call below gets the Resources of whatever context is current
     * at that moment.
     */
    private val resources: Resources
        get() = AppComponentHolder
            .baseAppComponent
            .context()
            .resources

    /**
     * Builds the sample result list for the given face sample; the first entry shows the
     * sample's own bitmap (or a bundled fallback). Titles are stored encoded and decoded at runtime.
     */
    fun createItems(faceSample: FaceSample?): List<DetectionResult> {
        // A null sample skips all branches and falls through to the empty list at the end, so
        // callers get an empty list rather than null.
        if (faceSample != null) {
            // This is resolved once per call and shared by the first entry's bitmap and its
            // snapshot, so both refer to the same Bitmap object. When the sample has no bitmap,
            // R.drawable.gmq is decoded in its place.
            val liveBitmap: Bitmap = faceSample.bitmap
                ?: BitmapFactory.decodeResource(resources, R.drawable.gmq)

            // Each type yields a list of a different size: LEFT gives 5 entries, RIGHT 3, FRONT 2
            // and OTHER 4. Any other type value reaches else and gets an empty list.
            return when (faceSample.type) {
                FaceSample.Type.LEFT -> arrayListOf<DetectionResult>().apply {
                    // This is the leading entry in every typed branch. It shows the live bitmap,
                    // is explicitly neither active nor best, and is the only entry given a
                    // snapshot with hasLiveBitmap set.
                    add(
                        DetectionResult(
                            bitmap = liveBitmap,
                            title = StringDecoder.decode(byteArrayOf(), 239),
                            similarity = 0L,
                            isActive = false,
                            isBest = false,
                            snapshot = DetectionResult.Snapshot(
                                hasLiveBitmap = true,
                                liveBitmap = liveBitmap,
                            ),
                        )
                    )

                    // The second entry in every typed branch is the one marked isActive = true.
                    // Entries after it leave isActive, isBest and snapshot to the constructor
                    // defaults.
                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.bhk),
                            title = StringDecoder.decode(byteArrayOf(), 35),
                            similarity = 80L,
                            isActive = true,
                        )
                    )

                    // After the leading entry, the bundled entries in this branch run 80, 70, 60
                    // and 50 in similarity, so list order already matches descending similarity.
                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.t71),
                            title = StringDecoder.decode(byteArrayOf(), 91),
                            similarity = 70L,
                        )
                    )

                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.pas),
                            title = StringDecoder.decode(byteArrayOf(), 55),
                            similarity = 60L,
                        )
                    )

                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.apw),
                            title = StringDecoder.decode(byteArrayOf(), 41),
                            similarity = 50L,
                        )
                    )
                }

                // RIGHT is the only branch whose leading entry has a negative similarity (-1). Its
                // bundled entries are 1 and then 0, so unlike LEFT they are not in ascending
                // position order of rank.
                FaceSample.Type.RIGHT -> arrayListOf<DetectionResult>().apply {
                    add(
                        DetectionResult(
                            bitmap = liveBitmap,
                            title = StringDecoder.decode(byteArrayOf(), 129),
                            similarity = -1L,
                            isActive = false,
                            isBest = false,
                            snapshot = DetectionResult.Snapshot(
                                hasLiveBitmap = true,
                                liveBitmap = liveBitmap,
                            ),
                        )
                    )

                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.fsj),
                            title = StringDecoder.decode(byteArrayOf(), 148),
                            similarity = 1L,
                            isActive = true,
                        )
                    )

                    // Unlike the entries above it, this title goes through ByteArrayStringDecoder
                    // rather than StringDecoder; both are called with a byte array and an int.
                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.qiy),
                            title = ByteArrayStringDecoder.decode(byteArrayOf(), 107),
                            similarity = 0L,
                        )
                    )
                }

                // This is the shortest typed branch: just the live entry at similarity 0 and one
                // active bundled entry at 50.
                FaceSample.Type.FRONT -> arrayListOf<DetectionResult>().apply {
                    add(
                        DetectionResult(
                            bitmap = liveBitmap,
                            title = ByteArrayStringDecoder.decode(byteArrayOf(), 128),
                            similarity = 0L,
                            isActive = false,
                            isBest = false,
                            snapshot = DetectionResult.Snapshot(
                                hasLiveBitmap = true,
                                liveBitmap = liveBitmap,
                            ),
                        )
                    )

                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.nys),
                            title = StringDecoder.decode(byteArrayOf(), 137),
                            similarity = 50L,
                            isActive = true,
                        )
                    )
                }

                // Here the bundled entries rise in similarity (10, 20, 30), the reverse of LEFT,
                // and the leading live entry shares the value 10 with the active entry.
                FaceSample.Type.OTHER -> arrayListOf<DetectionResult>().apply {
                    add(
                        DetectionResult(
                            bitmap = liveBitmap,
                            title = StringDecoder.decode(byteArrayOf(), 65),
                            similarity = 10L,
                            isActive = false,
                            isBest = false,
                            snapshot = DetectionResult.Snapshot(
                                hasLiveBitmap = true,
                                liveBitmap = liveBitmap,
                            ),
                        )
                    )

                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.flj),
                            title = StringDecoder.decode(byteArrayOf(), 12),
                            similarity = 10L,
                            isActive = true,
                        )
                    )

                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.vcb),
                            title = ByteArrayStringDecoder.decode(byteArrayOf(), 124),
                            similarity = 20L,
                        )
                    )

                    add(
                        DetectionResult(
                            bitmap = BitmapFactory.decodeResource(resources, R.drawable.fat),
                            title = ByteArrayStringDecoder.decode(byteArrayOf(), 243),
                            similarity = 30L,
                        )
                    )
                }

                else -> arrayListOf<DetectionResult>()
            }
        }

        // This is reached only when faceSample is null, since every non-null sample returns from
        // the when above.
        return arrayListOf()
    }
}
