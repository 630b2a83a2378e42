/*
 * Runs one helper call when the object first initializes.
 */
package app.ui.main.tabs.pager.links

object PagerItemDefaults {
    init {
        oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 131)
    }
}
