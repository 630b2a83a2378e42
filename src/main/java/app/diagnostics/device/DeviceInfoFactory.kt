/*
 * Builds an insertion-ordered map of device properties under decoded keys. The properties are
 * brand, model, SDK level, a ROM version string, the manufacturer from BrandChecks' ROM info and
 * the app's project id. DeviceInfo runs it lazily through Closer.create. The ROM version comes
 * from a reflective call to a static method declared on Build that takes one String. The brand
 * checks choose the property key passed to that call.
 */
package app.diagnostics.device

import android.os.Build
import android.text.TextUtils
import app.device.rom.detect.BrandChecks
import app.boot.MethodHolder
import app.cache.util.AppManager
import app.strings.codec.decode.bytes.StringDecoder
import guard.strings.TextDecoder
import java.lang.reflect.InvocationTargetException

object DeviceInfoFactory : () -> Map<String, String> {
  override fun invoke(): Map<String, String> {
    return LinkedHashMap<String, String>().apply {
      put(StringDecoder.decode(byteArrayOf(),22), Build.BRAND)
      put(TextDecoder.decode(byteArrayOf(),5), Build.MODEL)
      put(TextDecoder.decode(byteArrayOf(),76), Build.VERSION.SDK_INT.toString())
      put(StringDecoder.decode(byteArrayOf(),182), run {
        val holder = MethodHolder()
        var propertyKey = ""
        // The checks do not stop at the first match. If several pass, the last one sets the key;
        // if none pass, the key stays "".
        if (BrandChecks.isBrandA()) {
          propertyKey = StringDecoder.decode(byteArrayOf(),246)
        }
        if (BrandChecks.isBrandB()) {
          propertyKey = StringDecoder.decode(byteArrayOf(),239)
        }
        if (BrandChecks.isBrandC()) {
          propertyKey = TextDecoder.decode(byteArrayOf(),69)
        }
        if (BrandChecks.isBrandD()) {
          propertyKey = StringDecoder.decode(byteArrayOf(),152)
        }
        // Look up the reflective accessor once and keep it on the holder
        if (holder.cachedMethod == null) {
          synchronized(holder) {
            if (holder.cachedMethod == null) {
              val declaredMethod = try {
                Build::class.java.getDeclaredMethod(StringDecoder.decode(byteArrayOf(),133), String::class.java)
              } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                null
              }
              if (declaredMethod != null) {
                declaredMethod.isAccessible = true
                holder.cachedMethod = declaredMethod
              }
            }
          }
        }
        val method = holder.cachedMethod
        var version: String? = null
        if (method != null) {
          try {
            // The receiver is null because the method is static. An access or invocation failure
            // is printed and leaves version null, and null then becomes "".
            version = method.invoke(null, propertyKey) as String?
          } catch (e: IllegalAccessException) {
            e.printStackTrace()
          } catch (e: InvocationTargetException) {
            e.printStackTrace()
          }
          if (version == null) {
            version = ""
          }
        } else {
          version = ""
        }
        // An empty result, or one equal to a fixed decoded value, is stored as "".
        if (TextUtils.isEmpty(version) || StringDecoder.decode(byteArrayOf(),85) == version) {
          version = ""
        }
        version
      })
      put(TextDecoder.decode(byteArrayOf(),44), BrandChecks.getRomInfo().manufacturer)
      put(StringDecoder.decode(byteArrayOf(),241), AppManager.projectId)
    }
  }
}
