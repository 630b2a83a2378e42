package app.background.compress

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.lib.common.core.state.result.DataWrapper
import app.face.model.FaceSample
import app.ui.base.BaseViewModel

/**
 * View model of the background editor: the chosen photo (its path and name), the chosen background, the results of
 * their processing and the saved picture.
 */
class GalleryState : BaseViewModel() {
    val subtitleLiveData = MutableLiveData<String?>()
    val compressResult = MutableLiveData<DataWrapper<FaceSample>?>()
    val titleLiveData = MutableLiveData<String?>()
    val filePathData = MutableLiveData<String>()
    val fileNameData = MutableLiveData<String>()
    val launchData = MutableLiveData<String>()
    val coverLiveData = MutableLiveData<Bitmap>()
}
