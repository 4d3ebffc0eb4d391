// Stand-in for the live-cams API server (GET v1/<categoryPath> -> JSON array of LiveCamsResponse): a small
// HTTP server on 127.0.0.1 that serves the per-category lists of a data file (live_cams.json beside this
// file: {"<categoryPath>": [{videoId, title, description, channelTitle, publishedAt, thumbnail}]}), checks the
// API key header the app sends (app.api.ApiHeaders) and serves each video's thumbnail (the file's thumbnail paths,
// GET thumbs/<videoId>.png).
package livecams

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.CRC32
import java.util.zip.Deflater

class LiveCamsServer(port: Int, private val apiKey: String, dataFile: File) {
    private val lists = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        server.createContext("/v1/") { ex -> try { serveList(ex) } finally { ex.close() } }
        server.createContext("/thumbs/") { ex -> try { serveThumb(ex) } finally { ex.close() } }
    }

    /** The port it listens on (a free one when constructed with 0). */
    val port: Int get() = server.address.port

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun serveList(ex: HttpExchange) {
        if (ex.requestHeaders.getFirst("X-Api-Key") != apiKey) return send(ex, 401, "text/plain", "bad key".toByteArray())
        val path = ex.requestURI.path.removePrefix("/v1/")
        val list = lists.get(path) ?: return send(ex, 404, "text/plain", "no category $path".toByteArray())
        // Thumbnails in the file are paths on this server.
        val base = "http://127.0.0.1:${server.address.port}/"
        val items = list.asJsonArray.deepCopy().onEach { it.asJsonObject.addProperty("thumbnail", base + it.asJsonObject.get("thumbnail").asString) }
        send(ex, 200, "application/json", items.toString().toByteArray())
    }

    /** A 16x9 PNG whose colour comes from the video id, so the thumbnails tell the videos apart. */
    private fun serveThumb(ex: HttpExchange) {
        val rgb = ex.requestURI.path.removePrefix("/thumbs/").removeSuffix(".png").hashCode()
        val w = 16; val h = 9
        val raw = ByteArray(h * (1 + w * 3))
        for (y in 0 until h) for (x in 0 until w) {
            val i = y * (1 + w * 3) + 1 + x * 3
            raw[i] = (rgb shr 16).toByte(); raw[i + 1] = (rgb shr 8).toByte(); raw[i + 2] = rgb.toByte()
        }
        val deflater = Deflater().apply { setInput(raw); finish() }
        val buf = ByteArray(raw.size + 64)
        val idat = buf.copyOf(deflater.deflate(buf))
        val ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array()
        val png = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10) + chunk("IHDR", ihdr) + chunk("IDAT", idat) + chunk("IEND", ByteArray(0))
        send(ex, 200, "image/png", png)
    }

    private fun chunk(type: String, data: ByteArray): ByteArray {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }.value.toInt()
        return java.nio.ByteBuffer.allocate(12 + data.size).putInt(data.size).put(type.toByteArray()).put(data).putInt(crc).array()
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }

    companion object {
        /** Serves the data file on the port of the app's base URL: `LiveCamsServer <port> <apiKey> [dataFile]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            LiveCamsServer(args[0].toInt(), args[1], File(args.getOrElse(2) { "stubs/livecams/live_cams.json" })).start()
        }
    }
}
