/*
 * Stand-in for the app's backend, which is not part of this repo; built for the tests and the start,
 * not into the app. An HTTP server on this machine, at the port of R.string.base_url, that loads
 * its orders from stubs/backend/orders.json, keeps them in memory and answers the recharge-order
 * calls. Confirming a "wait" order makes it "success"; other orders stay as they are.
 */
package com.lanrovik.backend

import com.google.gson.Gson
import com.lanrovik.bean.ElectricRechargeOrderListBean
import com.lanrovik.bean.PhoneBillRechargeOrderListBean
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

object LanroVikBackendStub {

    private class Orders(val electric: List<ElectricRechargeOrderListBean>, val phone: List<PhoneBillRechargeOrderListBean>)

    private const val SUCCESS_TEXT = "充值成功"
    private val gson = Gson()
    private lateinit var orders: Orders
    private var server: HttpServer? = null

    /** Loads the data file's orders afresh, and starts the server when it is not running yet. */
    fun start() {
        orders = gson.fromJson(File("stubs/backend/orders.json").readText(), Orders::class.java)
        if (server == null) {
            server = HttpServer.create(InetSocketAddress("localhost", 18080), 0).apply {
                createContext("/recharge/", ::answer)
                start()
            }
        }
    }

    private fun answer(exchange: HttpExchange) {
        val form = exchange.requestURI.rawQuery ?: exchange.requestBody.readBytes().decodeToString()
        val params = form.split("&").associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val result: Any? = when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "GET /recharge/electric/orders" -> orders.electric
            "POST /recharge/electric/confirm" -> orders.electric.find { it.order_id == params["order_id"] }?.apply {
                if (order_status == "wait") {
                    order_status = "success"
                    order_status_text = SUCCESS_TEXT
                }
            }
            "GET /recharge/phone/orders" -> orders.phone
            "GET /recharge/phone/order" -> orders.phone.find { it.order_number == params["order_number"] }
            "POST /recharge/phone/confirm" -> orders.phone.find { it.order_number == params["order_number"] }?.apply {
                if (status == "wait") {
                    status = "success"
                    status_text = SUCCESS_TEXT
                }
            }
            else -> null
        }
        val body = if (result == null) ByteArray(0) else gson.toJson(result).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (result == null) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
