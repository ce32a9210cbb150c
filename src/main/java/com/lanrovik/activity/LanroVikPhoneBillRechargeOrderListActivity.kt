/*
 * Opens the phone-bill recharge order list with the same flow as the electricity list. The starter
 * writes the showBack and title extras, and initData keeps the non-empty ones. The root fragment
 * is created from them in activity_common's frame, and activity results go to the fragment held by
 * the root fragment class's mFragment.
 */
package com.lanrovik.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.rongcloud.im.R
import com.base.activity.BaseActivity
import com.lanrovik.fragment.LanroVikPhoneBillRechargeOrderListRootFragment

/**
 * 新充值中心-话费充值-订单列表
 */
class LanroVikPhoneBillRechargeOrderListActivity : BaseActivity() {

    private var showBack = ""
    private var title = ""

    companion object {
        /**
         * With no context nothing is started; with no arguments the list opens with the back flag
         * "show" and the title "我的订单".
         */
        fun startActivity(context: Context?, showBack: String = "show", title: String = "我的订单") {
            context ?: return
            val intent = Intent(context, LanroVikPhoneBillRechargeOrderListActivity::class.java).apply {
                putExtra("showBack", showBack)
                putExtra("title", title)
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
        // Runs after the fields are settled, since the values reach the fragment only through
        // newInstance.
        loadRootFragment(R.id.frameLayout, LanroVikPhoneBillRechargeOrderListRootFragment.newInstance(showBack, title))
    }

    override fun setListener() {}

    /**
     * Forwards the result to the root fragment
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LanroVikPhoneBillRechargeOrderListRootFragment.mFragment.myActivityResult(requestCode, resultCode, data)
    }
}
