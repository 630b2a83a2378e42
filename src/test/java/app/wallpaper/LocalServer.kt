package app.wallpaper

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** Starts a server on this machine that answers every request with [status] and [body]. */
fun startServer(status: Int, body: ByteArray): HttpServer =
    HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
