package app.api.model

import oO0OOoOo.oOOO0o0O.Oooo0O0.o0O0oo00.oOOO00oo

// ===================== /call/titleList/v1 =====================

data class TagList(
    @oOOO00oo("tagArr") val tagArr: List<TagItem>?
)
