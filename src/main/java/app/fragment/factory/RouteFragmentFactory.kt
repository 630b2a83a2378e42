/*
 * Picks a FragmentFactory for a PageConfig by matching its route rule's routeName against a fixed
 * sequence of labels, two taken from RouteNames and the rest produced by decoder calls. Every
 * chosen factory is constructed with the same PageConfig passed in, so it reads the rule, name and
 * extra from there. A name with no matching label yields null, leaving the caller to handle routes
 * this function does not know.
 */
package app.fragment.factory

import app.core.ui.page.route.RouteNames
import app.ad.flow.AdFlowFragmentFactory
import app.core.ui.page.route.fragment.factory.component.ListFragmentFactory
import app.core.ui.page.route.fragment.factory.component.TopicFragmentFactory
import app.core.ui.page.route.fragment.factory.component.ViewComponentFactory
import app.core.ui.page.route.fragment.factory.dialog.DialogUtil
import ad.dialog.FlowFragmentProvider
import app.core.ui.page.route.fragment.factory.external.ExternalFragmentFactory
import app.ads.fallback.AdsFragmentFactory
import app.core.ui.page.route.fragment.factory.fallback.FallbackFragmentFactory
import app.core.ui.page.route.fragment.factory.plaque.AdFragmentFactory
import app.core.ui.page.route.fragment.factory.popup.FlowFragmentFactory
import app.core.ui.page.route.fragment.factory.web.WebFragmentFactory
import app.util.text.decode.impl.ByteStringDecoder
import codec.text.StringDecoder

// 根据路由名选择对应的 Fragment 工厂，无匹配时返回 null
fun createFactory(
    pageConfig: PageConfig
): FragmentFactory?{
    // Kotlin's when compares routeName with each label by equals, top to bottom, and stops at the
    // first hit; the decoder calls behind the labels run on every invocation, and only up to the
    // matching branch.
    return when(pageConfig.page.routeName){
        RouteNames.FIRST_VALUE -> {
            FlowFragmentProvider(pageConfig)
        }

        ByteStringDecoder.decode(byteArrayOf(), 93) -> {
            FlowFragmentFactory(pageConfig)
        }

        ByteStringDecoder.decode(byteArrayOf(), 245) -> {
            FlowFragmentFactory(pageConfig)
        }

        ByteStringDecoder.decode(byteArrayOf(), 185) -> {
            WebFragmentFactory(pageConfig)
        }

        StringDecoder.save(byteArrayOf(), 231) -> {
            AdFlowFragmentFactory(pageConfig)
        }

        // Any one of these four labels sends the route to AdsFragmentFactory.
        StringDecoder.save(byteArrayOf(), 2),
        ByteStringDecoder.decode(byteArrayOf(), 131),
        StringDecoder.save(byteArrayOf(), 197),
        StringDecoder.save(byteArrayOf(), 217) -> {
            AdsFragmentFactory(pageConfig)
        }

        RouteNames.SECOND_VALUE -> {
            AdFragmentFactory(pageConfig)
        }

        StringDecoder.save(byteArrayOf(), 179) -> {
            DialogUtil(pageConfig)
        }

        // applyRouteName acts on the RouteRule instance the caller's PageConfig references rather
        // than on a copy, so any change it makes is visible through that PageConfig after this
        // function returns.
        StringDecoder.save(byteArrayOf(), 245) -> {
            // 先改写路由名，再交由 DialogUtil 处理
            pageConfig.page.applyRouteName(StringDecoder.save(byteArrayOf(), 123))
            DialogUtil(pageConfig)
        }

        StringDecoder.save(byteArrayOf(), 90) -> {
            FlowFragmentFactory(pageConfig)
        }

        ByteStringDecoder.decode(byteArrayOf(), 46) -> {
            FlowFragmentFactory(pageConfig)
        }

        ByteStringDecoder.decode(byteArrayOf(), 167) -> {
            FlowFragmentFactory(pageConfig)
        }

        ByteStringDecoder.decode(byteArrayOf(), 202) -> {
            FlowFragmentFactory(pageConfig)
        }

        StringDecoder.save(byteArrayOf(), 209) -> {
            FlowFragmentFactory(pageConfig)
        }

        // FallbackFragmentFactory is chosen for this one label only; unmatched names still return
        // null rather than falling back to it.
        ByteStringDecoder.decode(byteArrayOf(), 125) -> {
            FallbackFragmentFactory(pageConfig)
        }

        ByteStringDecoder.decode(byteArrayOf(), 10) -> {
            FlowFragmentFactory(pageConfig)
        }

        StringDecoder.save(byteArrayOf(), 219) -> {
            FlowFragmentFactory(pageConfig)
        }

        ByteStringDecoder.decode(byteArrayOf(), 228) -> {
            FlowFragmentFactory(pageConfig)
        }

        StringDecoder.save(byteArrayOf(), 250) -> {
            ViewComponentFactory(pageConfig)
        }

        StringDecoder.save(byteArrayOf(), 183) -> {
            ListFragmentFactory(pageConfig)
        }

        StringDecoder.save(byteArrayOf(), 252) -> {
            TopicFragmentFactory(pageConfig)
        }

        StringDecoder.save(byteArrayOf(), 183) -> {
            ExternalFragmentFactory(pageConfig)
        }
        else -> null
    }
}
