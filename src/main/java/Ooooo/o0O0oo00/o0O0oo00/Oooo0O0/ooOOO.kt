package Ooooo.o0O0oo00.o0O0oo00.Oooo0O0

typealias ooOOO<T1, T2> = io.reactivex.rxjava3.functions.BiConsumer<T1, T2>
