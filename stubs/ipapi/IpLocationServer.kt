// Stand-in for the IP-geolocation HTTP API the app asks for a rough location without GPS (ip-api style:
// GET <base>json?key=K for the caller's address, GET <base>json/<address>?key=K for a given one, answering
// {query,status,lat,lon}). A small server on 127.0.0.1 that looks the address up in its own table
// (ip_locations.tsv beside this file: longest matching network wins). Started by the tests and the start command
// (main: port, default 18341); the app's base URL is the string resource ip_location_base_url.
package ipapi

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class IpLocationServer private constructor(private val server: HttpServer, private val table: List<Entry>) {

    class Entry(val network: ByteArray, val prefix: Int, val lat: Double, val lon: Double)

    val port: Int get() = server.address.port

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val params = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val query = when {
            path == "/json" || path == "/json/" -> exchange.remoteAddress.address.hostAddress
            path.startsWith("/json/") -> URLDecoder.decode(path.removePrefix("/json/"), "UTF-8")
            else -> return reply(exchange, 404, JsonObject().apply { addProperty("status", "fail"); addProperty("message", "not found") })
        }
        val body = JsonObject().apply { addProperty("query", query) }
        val code = if (params["key"].isNullOrBlank()) {
            body.addProperty("status", "fail"); body.addProperty("message", "invalid key"); 403
        } else {
            val entry = lookup(query)
            if (entry == null) {
                body.addProperty("status", "fail"); body.addProperty("message", "no location for this address")
            } else {
                body.addProperty("status", "success"); body.addProperty("lat", entry.lat); body.addProperty("lon", entry.lon)
            }
            200
        }
        reply(exchange, code, body)
    }

    private fun lookup(query: String): Entry? {
        if (!query.matches(Regex("[0-9a-fA-F.:]+"))) return null
        val address = runCatching { InetAddress.getByName(query).address }.getOrNull() ?: return null
        return table.filter { it.network.size == address.size && matches(address, it) }.maxByOrNull { it.prefix }
    }

    private fun matches(address: ByteArray, entry: Entry): Boolean {
        val bits = address.size * 8
        val a = BigInteger(1, address).shiftRight(bits - entry.prefix)
        val n = BigInteger(1, entry.network).shiftRight(bits - entry.prefix)
        return a == n
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 18341
        private var running: IpLocationServer? = null

        /** The server of this process on [port], started on first call. */
        @JvmStatic
        @Synchronized
        fun start(port: Int = DEFAULT_PORT, tableFile: File = File("stubs/ipapi/ip_locations.tsv")): IpLocationServer {
            running?.takeIf { it.port == port }?.let { return it }
            val table = tableFile.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.map { line ->
                val (cidr, lat, lon) = line.split('\t')
                Entry(InetAddress.getByName(cidr.substringBefore('/')).address, cidr.substringAfter('/').toInt(), lat.toDouble(), lon.toDouble())
            }
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return IpLocationServer(http, table).also { s ->
                http.createContext("/") { exchange -> try { s.handle(exchange) } finally { exchange.close() } }
                http.start()
                running = s
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.getOrNull(0)?.toInt() ?: DEFAULT_PORT)
            println("IP-location server on http://127.0.0.1:${server.port}/")
        }
    }
}
