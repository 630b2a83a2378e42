/*
 * A plain TextureView created from code with no attributes or style.
 */
package app.camera.view

import android.content.Context
import android.view.TextureView

class CameraPreviewView(context: Context) : TextureView(context, null, 0)
