package app.state2

import app.api.model.MediaItem
import app.cache.page.PageCache
import app.common.text.codec.strings.StringCodec
import support.text.StringDecoder

// Reads one page from the in-memory cache and logs the lookup.
fun WallpaperDetailViewModel.fetchFromCache(tag:String,page:Int,key:String?):List<MediaItem>?{return PageCache.getCachedPages(tag,page,pageSize,key).also{logger.info(StringDecoder.decode(byteArrayOf(), 194)+it?.size+StringDecoder.decode(byteArrayOf(), 150)+isEndReached+StringDecoder.decode(byteArrayOf(), 43)+StringCodec.decode(byteArrayOf(), 139)+PageCache.findPageIndex(tag,key))}}
