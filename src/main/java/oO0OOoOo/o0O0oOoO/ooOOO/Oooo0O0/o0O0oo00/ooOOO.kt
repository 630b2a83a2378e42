package oO0OOoOo.o0O0oOoO.ooOOO.Oooo0O0.o0O0oo00

import app.config.store.ConfigHolder

/** The parameters of the remote config that the app runs with. */
class ooOOO {
    fun oOOO00oo(): Map<String, String>? = ConfigHolder.getParams()

    companion object {
        @JvmStatic
        fun o0o000O0() = ooOOO()
    }
}
