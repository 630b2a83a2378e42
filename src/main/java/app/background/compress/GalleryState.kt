package app.background.compress

import androidx.lifecycle.MutableLiveData
import app.base.lib.common.core.state.result.DataWrapper
import app.face.model.FaceSample
import app.ui.base.BaseViewModel

/** View model of the background editor: the chosen photo, the chosen background and the results of their processing. */
class GalleryState : BaseViewModel() {
    val subtitleLiveData = MutableLiveData<String?>()
    val compressResult = MutableLiveData<DataWrapper<FaceSample>?>()
    val titleLiveData = MutableLiveData<String?>()
}
