package oOoOo0oo.oo0OOoOO

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** ViewModelProvider under its scrambled name: its Factory, whose create is o0O0oo00. */
object o0oo0ooO {
    interface ooOOO : ViewModelProvider.Factory {
        fun <T : ViewModel> o0O0oo00(modelClass: Class<T>): T

        override fun <T : ViewModel> create(modelClass: Class<T>): T = o0O0oo00(modelClass)
    }
}
