package app.state2

import androidx.lifecycle.viewModelScope
import app.api.model.MediaItem
import app.api.model.TagItem
import app.cache.page.CacheConstants
import app.cache.page.PageCache
import app.common.text.codec.strings.StringCodec
import app.image.utils.ConfigRegistry
import kotlinx.coroutines.launch
import support.text.StringDecoder

// Shows the cached tags when they are fresh and their first page is cached; otherwise reloads the tags and the first page of images.
fun WallpaperViewModel.fetchTags(){viewModelScope.launch{var tags:List<TagItem>?=null;var failed=false;var images:List<MediaItem>?=null;synchronized(PageCache){if(System.currentTimeMillis()-PageCache.lastUpdated>CacheConstants.CACHE_TIMEOUT_MS){PageCache.cachedPages=null}else{ConfigRegistry.Instance.store.info(StringCodec.decode(byteArrayOf(), 124));tags=PageCache.cachedPages}};val cached=if(!tags.isNullOrEmpty())PageCache.getCachedPages(tags!![0].tagId,1,10,null)else null;if(!cached.isNullOrEmpty()){tagList.value=tags!!;return@launch};wallpaperBitmap.value=true;if(tags.isNullOrEmpty()){tags=null;try{tags=imageRepository.getTagArrDataFromNet().tagArr}catch(e:Throwable){failed=true;ConfigRegistry.Instance.store.error(StringCodec.decode(byteArrayOf(), 121),e)}};ConfigRegistry.Instance.store.info(StringDecoder.decode(byteArrayOf(), 228)+tags);if(!tags.isNullOrEmpty()){synchronized(PageCache){PageCache.lastUpdated=System.currentTimeMillis();PageCache.cachedPages=tags};val tagId=tags!![0].tagId;ConfigRegistry.Instance.store.info(StringCodec.decode(byteArrayOf(), 26));try{images=imageRepository.getImageList(tagId,1,10).imageList}catch(e:Throwable){failed=true;ConfigRegistry.Instance.store.error(StringCodec.decode(byteArrayOf(), 14),e)};if(!images.isNullOrEmpty()){PageCache.putPages(tagId,1,10,images!!,null)}else{failed=true}}else{failed=true};wallpaperBitmap.value=false;if(!failed&&!tags.isNullOrEmpty()&&!images.isNullOrEmpty()){ConfigRegistry.Instance.store.info(StringDecoder.decode(byteArrayOf(), 95));isLoading.value=false;tagList.value=tags!!}else{isLoading.value=true;ConfigRegistry.Instance.store.info(StringDecoder.decode(byteArrayOf(), 125))}}}
