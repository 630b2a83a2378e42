package Ooooo.o0O0oo00.o0O0oo00.Oooo0O0;

/** RxJava's Consumer under its scrambled name. */
public interface o0o000O0<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
