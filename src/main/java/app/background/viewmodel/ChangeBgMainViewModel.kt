/*
 * Fetches the background catalogue through a signed image-config request, publishes it and derives
 * its distinct types. loadBackgrounds fills resultLiveData and typesLiveData, while
 * loadDistinctTypes fills tabList from a catalogue the caller already holds.
 */
package app.background.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiProvider
import app.api.model.ApiService
import app.api.model.ImageList
import app.api.params.RequestSigner
import app.ui.base.BaseViewModel

/** View model of the change-background pages: loads the background catalogue, its images and their types (the tabs). */
class ChangeBgMainViewModel : BaseViewModel() {
    val resultLiveData = MutableLiveData<ImageList>()
    val typesLiveData = MutableLiveData<List<String>>()
    val tabList = MutableLiveData<List<String>>()

    fun loadBackgrounds() = launch {
        val service = ApiProvider.instance.service.create(ApiService::class.java)
        val data = service.getImgConfig(RequestSigner.signParams(RequestSigner.collectParams())).data!!
        resultLiveData.value = data
        typesLiveData.value = distinctTypes(data)
    }

    fun loadDistinctTypes(data: ImageList) {
        tabList.value = distinctTypes(data)
    }

    /**
     * Drops null types and keeps first-seen order: types a, null, b, a give [a, b], and a null
     * imgArr gives an empty list.
     */
    private fun distinctTypes(data: ImageList) = data.imgArr.orEmpty().mapNotNull { it.type }.distinct()
}
