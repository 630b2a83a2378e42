package app.fragment.factory

import androidx.fragment.app.Fragment
import ad.config.model.RemoteConfig
import app.callback2.Listener
import app.fragment.core.FragmentConfig

/**
 * Fragment 工厂：按路由规则创建对应的 Fragment。
 */
public interface FragmentFactory {

    /**
     * 根据路由规则创建 Fragment。
     *
     * @param routeRule 路由规则
     * @param listener 回调监听
     */
    public fun createFragment(routeRule: RemoteConfig.RouteRule, listener: Listener): Fragment?

    /**
     * 注册 Fragment 创建器。
     *
     * @param creator Fragment 创建器
     */
    public fun register(creator: FragmentConfig)
}
