/*
 * Data holders for the points mall's commodities, limited-time offers and refund messages, built
 * from the backend's text values.
 */
package com.ralvevio.bean

/**
 * 积分商城的数据: text fields as the backend sends them.
 */
class RalveVioItemBean(var master_image: String? = null, var title: String? = null, var price: String? = null, var score: String? = null,
                       var exchange_balance: String? = null, var balance: String? = null, var old_price: String? = null,
                       var sales: String? = null, var stock: String? = null, var specificationName: String? = null, var number: String? = null)

/**
 * stock and sales default to "0" rather than null, so a missing value reads as zero.
 */
class RalveVioLimitTimeListBean(var master_image: String? = null, var title: String? = null, var stock: String = "0", var sales: String = "0",
                                var limit_price: String? = null, var price: String? = null)

class RalveVioLimitTimeBean(var time: String? = null, var title: String? = null)

class RalveVioRefundMsgBean(var title: String? = null)
