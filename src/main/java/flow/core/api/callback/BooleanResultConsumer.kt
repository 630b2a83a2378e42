package flow.core.api.callback

typealias BooleanResultConsumer = io.reactivex.rxjava3.functions.Consumer<Any>
