/*
 * Builds OkHttp requests for the recharge order endpoints, sends each one asynchronously on one
 * shared client, and uses Gson to turn a successful JSON body into the type the caller asked for.
 * Each public method picks a path and a target type. url prepends the base URL, get wraps the URL
 * in a request, post adds a one-field form body, and call enqueues the request. Parsing runs on
 * OkHttp's worker thread, and only the finished result crosses to the main looper.
 */
package com.lanrovik.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.rongcloud.im.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrovik.bean.ElectricRechargeOrderListBean
import com.lanrovik.bean.PhoneBillRechargeOrderListBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * The backend's recharge-order calls, at the base URL of R.string.base_url. Each answer is handed
 * back on the main thread; a call that fails hands back nothing.
 */
object LanroVikRechargeApi {

    /**
     * One client serves every call, so all requests share its connection pool and dispatcher.
     */
    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * onResponse runs on an OkHttp worker thread, so results are posted through this handler to
     * reach the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The anonymous TypeToken subclass keeps the List element type that erasure would otherwise
     * lose, so Gson builds bean objects rather than maps.
     */
    fun electricOrders(context: Context, callback: (List<ElectricRechargeOrderListBean>) -> Unit) =
        call(get(url(context, "recharge/electric/orders")), object : TypeToken<List<ElectricRechargeOrderListBean>>() {}.type, callback)

    fun confirmElectricOrder(context: Context, orderId: String?, callback: (ElectricRechargeOrderListBean) -> Unit) =
        call(post(context, "recharge/electric/confirm", "order_id", orderId), ElectricRechargeOrderListBean::class.java, callback)

    fun phoneBillOrders(context: Context, callback: (List<PhoneBillRechargeOrderListBean>) -> Unit) =
        call(get(url(context, "recharge/phone/orders")), object : TypeToken<List<PhoneBillRechargeOrderListBean>>() {}.type, callback)

    /**
     * addQueryParameter percent-encodes orderNumber before appending it as order_number.
     */
    fun phoneBillOrder(context: Context, orderNumber: String, callback: (PhoneBillRechargeOrderListBean) -> Unit) =
        call(get(url(context, "recharge/phone/order").addQueryParameter("order_number", orderNumber)), PhoneBillRechargeOrderListBean::class.java, callback)

    fun confirmPhoneBillOrder(context: Context, orderNumber: String?, callback: (PhoneBillRechargeOrderListBean) -> Unit) =
        call(post(context, "recharge/phone/confirm", "order_number", orderNumber), PhoneBillRechargeOrderListBean::class.java, callback)

    /**
     * The path is joined by plain concatenation, so base_url must end with a slash: a base ending
     * in api/ plus recharge/phone/orders gives …/api/recharge/phone/orders. toHttpUrl throws
     * IllegalArgumentException on a malformed result.
     */
    private fun url(context: Context, path: String): HttpUrl.Builder = (context.getString(R.string.base_url) + path).toHttpUrl().newBuilder()

    /**
     * A Request.Builder defaults to GET; post reuses this and switches the method by adding a
     * body.
     */
    private fun get(url: HttpUrl.Builder) = Request.Builder().url(url.build())

    /**
     * The form carries exactly one field, and a null value is sent as an empty string.
     */
    private fun post(context: Context, path: String, name: String, value: String?) =
        get(url(context, path)).post(FormBody.Builder().add(name, value.orEmpty()).build())

    /**
     * The compiler does not check that T matches type, so each caller must pass a matching pair.
     */
    private fun <T> call(request: Request.Builder, type: Type, callback: (T) -> Unit) {
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including when Gson throws.
                response.use {
                    if (it.isSuccessful) {
                        val result: T = gson.fromJson(it.body!!.string(), type)
                        mainHandler.post { callback(result) }
                    }
                }
            }
        })
    }
}
