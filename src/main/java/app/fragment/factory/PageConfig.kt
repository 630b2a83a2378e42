/*
 * Pairs a route rule with a name, extra text and an enabled flag, and turns them into a FlowPath.
 */
package app.fragment.factory

import com.tz.gg.appproxy.config.bean.FlowPath
import ad.config.model.RemoteConfig

data class PageConfig(
    val page: RemoteConfig.RouteRule,
    val name: String,
    val extra: String = "",
    val enabled: Boolean = false
) {

    fun toFlowPath(): FlowPath = FlowPath(
        name,
        page.routeName,
        page.paths ?: emptyList(),
        extra,
    )
}
