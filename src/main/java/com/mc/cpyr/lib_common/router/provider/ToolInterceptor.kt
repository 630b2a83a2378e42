/*
 * Lets an interceptor-chain interceptor also be registered and looked up as an ARouter provider.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import app.base.core.common.tools.intercept.InterceptorChain

interface ToolInterceptor: InterceptorChain.Interceptor, IProvider
