package app.image.save

import android.graphics.Bitmap
import java.io.FileOutputStream
import java.util.concurrent.Callable

/** Writes a picture to the file at [path] as a PNG and gives back that path. */
class BitmapSaveTask<T>(private val path: String, private val bitmap: Bitmap) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T {
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return path as T
    }
}
