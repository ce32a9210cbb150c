/*
 * Opens the electricity-recharge order list. The companion starter packs a back-button flag and a
 * title into the Intent, initData reads them back, and the root fragment is built from them inside
 * activity_common's frameLayout. Activity results are relayed to the fragment held by the root
 * fragment class's mFragment, so it must hold an instance before a result arrives.
 */
package com.lanrovik.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.rongcloud.im.R
import com.base.activity.BaseActivity
import com.lanrovik.fragment.LanroVikElectricRechargeOrderListRootFragment

/**
 * 新充值中心-电费充值-订单列表
 */
class LanroVikElectricRechargeOrderListActivity : BaseActivity() {

    private var showBack = ""
    private var title = ""

    companion object {
        /**
         * Callers may pass a null context; nothing is then built or started. Defaults
         * supply the back-button flag and the list title.
         */
        fun startActivity(context: Context?, showBack: String = "show", title: String = "我的订单") {
            context ?: return
            val intent = Intent(context, LanroVikElectricRechargeOrderListActivity::class.java).apply {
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
        // TextUtils.isEmpty treats a missing extra and "" alike, so either one keeps the field's
        // "" default; for example, startActivity(ctx) sends "show" and "我的订单", which pass through
        // unchanged.
        if (!TextUtils.isEmpty(intent.getStringExtra("showBack"))) {
            showBack = intent.getStringExtra("showBack")!!
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("title"))) {
            title = intent.getStringExtra("title")!!
        }
        // Runs only after both extras are read, because the fragment receives the values once, at
        // creation.
        loadRootFragment(R.id.frameLayout, LanroVikElectricRechargeOrderListRootFragment.newInstance(showBack, title))
    }

    override fun setListener() {}

    /**
     * Forwards the result to the root fragment
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LanroVikElectricRechargeOrderListRootFragment.mFragment.myActivityResult(requestCode, resultCode, data)
    }
}
