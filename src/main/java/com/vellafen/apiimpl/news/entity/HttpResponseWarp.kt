package com.vellafen.apiimpl.news.entity

/** An answer of the news API: its body, which holds the data. */
class HttpResponseWarp<T>(val data: Body<T>?) {
    /** The body of an answer: the data itself. */
    class Body<T>(val data: T?)
}
