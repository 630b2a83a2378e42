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
fun WallpaperTagViewModel.fetchTags(){viewModelScope.launch{var tags:List<TagItem>?=null;var failed=false;var images:List<MediaItem>?=null;synchronized(PageCache){if(System.currentTimeMillis()-PageCache.lastUpdated>CacheConstants.CACHE_TIMEOUT_MS){PageCache.cachedPages=null}else{ConfigRegistry.Instance.store.info(StringCodec.decode(byteArrayOf(), 124));tags=PageCache.cachedPages}};val cached=if(!tags.isNullOrEmpty())PageCache.getCachedPages(tags!![0].tagId,1,10,null)else null;if(!cached.isNullOrEmpty()){items.value=tags!!;return@launch};refreshing.value=true;if(tags.isNullOrEmpty()){tags=null;try{tags=repository.getTagArrDataFromNet().tagArr}catch(e:Throwable){failed=true;ConfigRegistry.Instance.store.error(StringCodec.decode(byteArrayOf(), 121),e)}};ConfigRegistry.Instance.store.info(StringDecoder.decode(byteArrayOf(), 228)+tags);if(!tags.isNullOrEmpty()){synchronized(PageCache){PageCache.lastUpdated=System.currentTimeMillis();PageCache.cachedPages=tags};val tagId=tags!![0].tagId!!;ConfigRegistry.Instance.store.info(StringCodec.decode(byteArrayOf(), 26));try{images=repository.getImageList(tagId,1,10).infoArr}catch(e:Throwable){failed=true;ConfigRegistry.Instance.store.error(StringCodec.decode(byteArrayOf(), 14),e)};if(!images.isNullOrEmpty()){PageCache.putPages(tagId,1,10,images!!,null)}else{failed=true}}else{failed=true};refreshing.value=false;if(!failed&&!tags.isNullOrEmpty()&&!images.isNullOrEmpty()){ConfigRegistry.Instance.store.info(StringDecoder.decode(byteArrayOf(), 95));loading.value=false;items.value=tags!!}else{loading.value=true;ConfigRegistry.Instance.store.info(StringDecoder.decode(byteArrayOf(), 125))}}}
