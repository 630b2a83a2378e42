package app.api.model

import oO0OOoOo.oOOO0o0O.Oooo0O0.o0O0oo00.oOOO00oo

// ===================== 1. /imgCfg/v1 接口 (配置项) =====================

data class ImageList(
    @oOOO00oo("imgArr") val imgArr: List<ImageInfo>?
)
