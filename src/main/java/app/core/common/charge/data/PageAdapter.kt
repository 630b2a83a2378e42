package app.core.common.charge.data

import androidx.lifecycle.MutableLiveData

/** The charge state that the charge screen's page watches: true while the battery charges. */
object PageAdapter {
    val resultLiveData = MutableLiveData<Boolean>()
}
