package ads.plaque.fragment

import ads.util.text.StringCodec
import androidx.lifecycle.ViewModel
import oOoOo0oo.oo0OOoOO.o0oo0ooO

class ScreenViewModelFactory : o0oo0ooO.ooOOO {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> o0O0oo00(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ScreenViewModel::class.java)) ScreenViewModel() as T else throw IllegalArgumentException(
            StringCodec.decode(
                byteArrayOf(), 185
            )
        )
    }
}
