package app.core.base.module.router.model

/** A page hook kept by name in the route cache (RouteCache.putEntry). */
typealias AdDialog = app.share.core.ui.message.payload.ActivityHook
