package base.event.core.functions

/** A consumer of the values of an RxJava source, taken untyped. */
fun interface ActionConsumer : io.reactivex.rxjava3.functions.Consumer<Any>
