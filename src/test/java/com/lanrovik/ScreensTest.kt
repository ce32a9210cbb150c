/*
 * Robolectric screen tests that open each recharge activity through its startActivity and wait
 * with idleUntil until the backend's answers fill the ListView. They then drive taps and activity
 * results and check the rows, the title bar and any started intent. LanroVikBackendStub.start runs
 * before each test.
 */
package com.lanrovik

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import cn.rongcloud.im.R
import com.lanrovik.activity.*
import com.lanrovik.api.LanroVikRechargeApi
import com.lanrovik.backend.LanroVikBackendStub
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Before
    fun startBackend() = LanroVikBackendStub.start()

    /**
     * Every order screen inflates the same layout, so listView finds the list on any of them.
     */
    private fun Activity.orders() = findViewById<ListView>(R.id.listView)

    /**
     * Returns the list once it has laid out count rows, or after idleUntil's 5 s limit, in which
     * case the assertions that follow fail.
     */
    private fun Activity.waitForRows(count: Int) = idleUntil { orders().childCount == count }.let { orders() }

    @Test
    fun electricOrderListConfirmsAWaitingOrderThenReloadsAndGoesBack() {
        val screen = startedScreen { LanroVikElectricRechargeOrderListActivity.startActivity(it) }
        val rows = screen.waitForRows(3)

        // The bar holds exactly these two texts, which shows the back control is visible on this
        // screen.
        assertEquals(listOf("返回", "我的订单"), visibleTexts(screen.findViewById<View>(R.id.backTextView).parent as View))
        assertEquals(listOf("待确认", "充值成功", "充值失败"), (0..2).map { rows.rowText(it, R.id.statusTextView) })
        rows.rowView(0, R.id.confirmTextView).performClick()
        // The confirm goes to the backend, and its answer triggers a reload. The test waits until
        // the reloaded row 0 reads 充值成功.
        idleUntil { rows.rowText(0, R.id.statusTextView) == "充值成功" }
        assertEquals("充值成功", rows.rowText(0, R.id.statusTextView))
        assertFalse(rows.rowShown(0, R.id.confirmTextView))

        screen.findViewById<View>(R.id.backTextView).performClick()
        // The back control's listener finishes the activity.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun resultOkReloadsTheOrders() {
        val screen = startedScreen { LanroVikElectricRechargeOrderListActivity.startActivity(it) }
        val rows = screen.waitForRows(3)
        var confirmed = false
        // The confirm is sent straight through the API, so the backend changes while the screen
        // still shows the old list.
        LanroVikRechargeApi.confirmElectricOrder(screen, "E1001") { confirmed = true }
        idleUntil { confirmed }

        // RESULT_CANCELED must not reload. The 300 ms idle gives a stray reload time to appear
        // before row 0 is checked as unchanged.
        shadowOf(screen).callOnActivityResult(1, Activity.RESULT_CANCELED, null)
        idleUntil(300) { false }
        assertEquals("待确认", rows.rowText(0, R.id.statusTextView))
        // Only after RESULT_OK does row 0 pick up the confirmed status, which shows that this
        // result reloads the list.
        shadowOf(screen).callOnActivityResult(1, Activity.RESULT_OK, null)
        idleUntil { rows.rowText(0, R.id.statusTextView) == "充值成功" }
        assertEquals("充值成功", rows.rowText(0, R.id.statusTextView))
    }

    @Test
    fun phoneBillOrderListOpensTheDetailOfATappedOrder() {
        val screen = startedScreen { LanroVikPhoneBillRechargeOrderListActivity.startActivity(it) }
        val rows = screen.waitForRows(3)
        assertEquals("订单编号：P2002", rows.rowText(1, R.id.orderNumberView))

        // performItemClick fires the ListView's item listener, which calls openOrder for position
        // 1.
        rows.performItemClick(rows.getChildAt(1), 1, 1)
        // Robolectric records the started detail without launching it, so the test reads its
        // intent.
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(LanroVikPhoneBillRechargeOrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("P2002", detail.getStringExtra("orderNumber"))
    }

    @Test
    fun phoneBillOrderDetailShowsAndConfirmsItsOneOrder() {
        val screen = startedScreen { LanroVikPhoneBillRechargeOrderDetailActivity.startActivity(it, orderNumber = "P2001") }
        val rows = screen.waitForRows(1)

        assertEquals("订单编号：P2001", rows.rowText(0, R.id.orderNumberView))
        // count comes from the adapter, so it proves the detail holds exactly one order.
        assertEquals(1, rows.count)
        rows.rowView(0, R.id.confirmTextView).performClick()
        idleUntil { rows.rowText(0, R.id.statusTextView) == "充值成功" }
        assertEquals("充值成功", rows.rowText(0, R.id.statusTextView))
    }

    @Test
    fun detailWithoutExtrasShowsNoBackNoTitleAndNoOrder() {
        // The intent has no extras, so the detail has no order number to fetch and no title or
        // back flag.
        val screen = Robolectric.buildActivity(LanroVikPhoneBillRechargeOrderDetailActivity::class.java,
            Intent(Intent.ACTION_VIEW)).setup().get()
        Thread.sleep(300)

        // No visible text anywhere: the back control is hidden, the title is empty and there are
        // no rows.
        assertEquals(emptyList<String>(), visibleTexts(screen.window.decorView))
        assertEquals(0, screen.orders().count)
    }
}
