package oOoOo0oo.o0OOoo0O

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

/** DataBindingUtil under its scrambled name, with the scrambled names of the members that callers use. */
object oO0OOoOo_2 {
    /** getDefaultComponent() */
    val o0O0oo00_5: DataBindingComponent? get() = DataBindingUtil.getDefaultComponent()
}
