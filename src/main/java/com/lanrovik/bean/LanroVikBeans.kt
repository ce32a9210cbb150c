/*
 * Plain data holders that Gson fills from the recharge backend's JSON, matching each JSON key to
 * the field of the same name. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor, and the tests build these beans positionally.
 */
package com.lanrovik.bean

/**
 * 新充值中心的数据: text fields as the backend sends them.
 */
class ElectricAccountListBean(var viewType: String? = null, var nickname: String? = null, var account: String? = null, var tips: String? = null)

/**
 * In the tests, a viewType of "view" gives the phone row, and null gives the add entry.
 */
class MyAccountListBean(var viewType: String? = null, var phone: String? = null, var tips: String? = null)

/**
 * choiceState picks the tile's checked background and red text. It defaults to false.
 */
class ElectricRechargeHomeItemsListBean(var rec_price: String? = null, var price: String? = null, var level_price: String? = null,
                                        var discount_price: String? = null, var choiceState: Boolean = false)

class PhoneBillRechargeHomeItemsListBean(var old_price: String? = null, var price: String? = null, var level_price: String? = null,
                                         var pay_de_price: String? = null, var choiceState: Boolean = false)

/**
 * A choiceState of true colours the title red, and false colours it #333333.
 */
class LanroVikTypeChoiceListBean(var title: String? = null, var choiceState: Boolean = false)

class LanroVikHomeKXBean(var text: String? = null)

/**
 * The tests use the order_status values wait, success and error. Only wait shows the confirm
 * control, and only error is grey.
 */
class ElectricRechargeOrderListBean(var order_id: String? = null, var order_status: String? = null, var order_status_text: String? = null,
                                    var title: String? = null, var orderTime: String? = null, var rechargeAccount: String? = null,
                                    var saleAmount: String? = null, var discount_balance: String? = null, var pay_price: String? = null)

/**
 * status follows the same wait and error rule as order_status in the electric order bean.
 */
class PhoneBillRechargeOrderListBean(var order_number: String? = null, var status: String? = null, var status_text: String? = null,
                                     var title: String? = null, var createtime: String? = null, var mobile: String? = null,
                                     var rec_price: String? = null, var score: String? = null, var money: String? = null,
                                     var exchange_balance: String? = null, var price: String? = null)
