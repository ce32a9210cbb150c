package com.lanrovik

import android.widget.ListView
import cn.rongcloud.im.R
import com.lanrovik.activity.*
import com.lanrovik.backend.LanroVikBackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (not one of the tests): starts the backend stand-in, then each of the three screens as
 * its startActivity starts it, and prints the texts that each screen shows, in order.
 */
@RunWith(RobolectricTestRunner::class)
class ShowScreens {

    @Test
    fun show() {
        LanroVikBackendStub.start()
        // The detail screen is started with order P2001.
        for (start in listOf<(android.content.Context) -> Unit>(
            { LanroVikElectricRechargeOrderListActivity.startActivity(it) },
            { LanroVikPhoneBillRechargeOrderListActivity.startActivity(it) },
            { LanroVikPhoneBillRechargeOrderDetailActivity.startActivity(it, orderNumber = "P2001") })) {
            val screen = startedScreen(start)
            // This waits for a first row. On timeout it prints whatever the screen shows anyway.
            idleUntil { screen.findViewById<ListView>(R.id.listView).childCount > 0 }
            // Each screen's class name heads its texts.
            println("==== ${screen.javaClass.simpleName}\n" + visibleTexts(screen.window.decorView).joinToString("\n"))
        }
    }
}
