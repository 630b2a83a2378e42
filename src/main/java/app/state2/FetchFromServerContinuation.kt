package app.state2

import app.api.model.MediaItem
import app.cache.page.PageCache
import app.util.StringDecoder

private suspend fun fetchFromServer(
    viewModel: WallpaperDetailViewModel2,
    wallpaperId: String?,
    sourceType: String,
    page: Int
): List<MediaItem?>? {
    var imageData: List<MediaItem?>? = null
    try {
        val adapter = viewModel.resultCache.value

        // Requests the image list for the given wallpaper ID and page
        val info = adapter.getImageList(wallpaperId!!, page, viewModel.pageSize)

        // Retrieves the array of image information
        val arry = info.infoArr
        if (arry != null) {
            imageData = arry.toMutableList()
        }

        // Stores the total number of images in cache
        val total = info.total.toInt()
        PageCache.putPageIndex(wallpaperId, total, sourceType)

        val response = imageData
        viewModel.messages.postMessage(StringDecoder.decode(byteArrayOf(), 219))

        // Caches the page data
        PageCache.putPages(wallpaperId, page, viewModel.pageSize, imageData, sourceType)
    } catch (e: Throwable) {
        viewModel.messages.postMessage(StringDecoder.decode(byteArrayOf(), 10) + e)
    }
    return imageData
}
