package com.base.framework.router

/** A page to open through the router: its path and the group it is registered in. */
class RouteRequest(val path: String, val group: String)
