package app.base.core.common.tools.intercept

/** A chain of interceptors that a request passes through. */
class InterceptorChain {
    /** One link of the chain. */
    interface Interceptor
}
