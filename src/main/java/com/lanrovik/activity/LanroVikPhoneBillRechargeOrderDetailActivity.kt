/*
 * Opens the phone-bill recharge order detail screen for one order. The companion starter writes
 * the back-button flag, title and order number into the Intent. initData copies each non-empty
 * extra into its field and hands all three to the root fragment placed in activity_common's
 * frameLayout. Activity results are relayed to the fragment that the root fragment class exposes
 * as mFragment.
 */
package com.lanrovik.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.rongcloud.im.R
import com.base.activity.BaseActivity
import com.lanrovik.fragment.LanroVikPhoneBillRechargeOrderDetailRootFragment

/**
 * 新充值中心-话费充值-订单详情
 */
class LanroVikPhoneBillRechargeOrderDetailActivity : BaseActivity() {

    private var showBack = ""
    private var title = ""
    private var orderNumber = ""

    companion object {
        /**
         * A null context starts nothing. orderNumber defaults to "", so a caller that omits it
         * reaches the fragment with an empty order number, while the other defaults fill in "show"
         * and "订单详情".
         */
        fun startActivity(context: Context?, showBack: String = "show", title: String = "订单详情", orderNumber: String = "") {
            context ?: return
            val intent = Intent(context, LanroVikPhoneBillRechargeOrderDetailActivity::class.java).apply {
                putExtra("showBack", showBack)
                putExtra("title", title)
                putExtra("orderNumber", orderNumber)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_common
    }

    override fun initView() {}

    override fun initData() {
        if (!TextUtils.isEmpty(intent.getStringExtra("showBack"))) {
            showBack = intent.getStringExtra("showBack")!!
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("title"))) {
            title = intent.getStringExtra("title")!!
        }
        // Uses the same check as the other extras: a null or "" orderNumber leaves the field at
        // "".
        if (!TextUtils.isEmpty(intent.getStringExtra("orderNumber"))) {
            orderNumber = intent.getStringExtra("orderNumber")!!
        }
        loadRootFragment(R.id.frameLayout, LanroVikPhoneBillRechargeOrderDetailRootFragment.newInstance(showBack, title, orderNumber))
    }

    override fun setListener() {}

    /**
     * Forwards the result to the root fragment
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LanroVikPhoneBillRechargeOrderDetailRootFragment.mFragment.myActivityResult(requestCode, resultCode, data)
    }
}
