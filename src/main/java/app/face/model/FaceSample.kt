package app.face.model

import android.graphics.Bitmap

/** A face photo ready for an effect: its file, the picture (turned upright), the picture as base64 and the effect. */
class FaceSample(
    val path: String?,
    val bitmap: Bitmap?,
    val base64: String?,
    val type: com.mc.cpyr.lib_camera.FaceType
)
