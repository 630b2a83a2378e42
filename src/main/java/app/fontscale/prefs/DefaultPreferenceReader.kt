/*
 * A PreferenceReader whose key is always the value computed by one fixed o0O0oOoO_2 call.
 */
package app.fontscale.prefs

import android.content.Context
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class DefaultPreferenceReader(context: Context, defaultValue: String = "") :
    PreferenceReader(context, o0O0oOoO_2.ooOoO0o(byteArrayOf(), 15), defaultValue)
