/*
 * Robolectric tests that lay each recharge adapter's rows out in a ListView through rowsOf, then
 * check texts, visibility, colours, backgrounds and child-click positions. Fixture beans go in,
 * and the ScreenHelper extensions read views back by id. The order-row tests also press the copy
 * control and read the app's clipboard back. One test fills an XMarqueeView from
 * LanroVikLedAdapter.
 */
package com.lanrovik

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.widget.ListView
import android.widget.TextView
import cn.rongcloud.im.R
import com.lanrovik.adapter.*
import com.lanrovik.bean.*
import com.stx.xmarqueeview.XMarqueeView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanroVikRowsTest {

    /**
     * Hex colours parsed to ints, so they compare directly with currentTextColor.
     */
    private val red = Color.parseColor("#FF3B30")
    private val grey = Color.parseColor("#999999")
    private val black3 = Color.parseColor("#333333")

    @Test
    fun electricAccountRowsShowViewRowsAndTheAddEntryWithTheirOwnChildClicks() {
        // One "view" row and one "add" row, to check that each row type shows only its own part.
        val adapter = ElectricAccountListAdapter(listOf(ElectricAccountListBean("view", "家", "3301234567", "杭州市西湖区"), ElectricAccountListBean("add")))
        val clicks = ArrayList<Pair<Int, Int>>()
        // Records the clicked child's id together with its row position.
        adapter.onItemChildClickListener = { view, position -> clicks.add(view.id to position) }
        val rows = rowsOf(adapter)

        // The title joins nickname and account with " | ".
        assertEquals("家 | 3301234567", rows.rowText(0, R.id.titleTextView))
        assertEquals("杭州市西湖区", rows.rowText(0, R.id.addressTextView))
        assertTrue(rows.rowShown(0, R.id.infoRootLayout) && !rows.rowShown(0, R.id.addTextView))
        assertTrue(rows.rowShown(1, R.id.addTextView) && !rows.rowShown(1, R.id.infoRootLayout))

        rows.rowView(0, R.id.editRootLayout).performClick()
        rows.rowView(0, R.id.deleteRootLayout).performClick()
        rows.rowView(1, R.id.addTextView).performClick()
        // Clicking edit on the add row must not reach the listener, so the expected list has three
        // entries, not four.
        rows.rowView(1, R.id.editRootLayout).performClick()
        assertEquals(listOf(R.id.editRootLayout to 0, R.id.deleteRootLayout to 0, R.id.addTextView to 1), clicks)
    }

    @Test
    fun myAccountRowsShowThePhoneOrTheAddEntry() {
        // A null viewType falls to the add entry, just as "add" does in the electric test.
        val adapter = MyAccountListAdapter(listOf(MyAccountListBean("view", "13800138000", "移动"), MyAccountListBean(null)))
        val clicks = ArrayList<Int>()
        adapter.onItemChildClickListener = { _, position -> clicks.add(position) }
        val rows = rowsOf(adapter)

        assertEquals("13800138000", rows.rowText(0, R.id.titleTextView))
        assertEquals("移动", rows.rowText(0, R.id.typeTextView))
        assertFalse(rows.rowShown(0, R.id.addTextView))
        assertTrue(rows.rowShown(1, R.id.addTextView) && !rows.rowShown(1, R.id.infoRootLayout))
        rows.rowView(1, R.id.addTextView).performClick()
        // Only the add entry's click is recorded, at position 1.
        assertEquals(listOf(1), clicks)
    }

    /** Row 0 is the selected tile and row 1 an unselected one. */
    private fun assertTileStyles(rows: ListView) {
        assertEquals(R.drawable.new_recharge_phone_bill_recharge_bg_checked, resourceOf(rows.rowView(0, R.id.layoutRootLayout).background))
        assertEquals(R.drawable.new_recharge_phone_bill_recharge_bg_normal, resourceOf(rows.rowView(1, R.id.layoutRootLayout).background))
        val views = listOf(R.id.rechargeMoneyView, R.id.payTitleView, R.id.payMoneyView)
        // The list is flattened row by row. The selected tile shows amount, pay title and pay
        // money in red. The unselected tile shows a grey amount, then pay title and money in
        // #333333.
        assertEquals(listOf(red, red, red, grey, black3, black3), (0..1).flatMap { row -> views.map { rows.rowColor(row, it) } })
    }

    @Test
    fun electricRechargeTilesShowTheSelectedStyleAndTheMemberPrice() {
        // Only the first bean has choiceState set. The adapter's second argument is true here and
        // false in the phone-bill test, and the member price is asserted shown only here.
        val rows = rowsOf(LanroVikElectricRechargeAdapter(listOf(
            ElectricRechargeHomeItemsListBean("100", "98.00", "96.00", "2", true), ElectricRechargeHomeItemsListBean("200", "196.00", "192.00", "4")), true))

        // The amount "100" gets 元 appended. The fourth field, "2", becomes the 抵扣 text, and the
        // third becomes the 会员 price.
        assertEquals("100元", rows.rowText(0, R.id.rechargeMoneyView))
        assertEquals("抵扣2元", rows.rowText(0, R.id.deductionTextView))
        assertEquals("会员96.00元", rows.rowText(0, R.id.memberPriceView))
        assertTrue(rows.rowShown(1, R.id.memberPriceView))
        assertTileStyles(rows)
    }

    @Test
    fun phoneBillTilesShowTheSelectedStyleAndHideTheMemberPrice() {
        val rows = rowsOf(LanroVikPhoneBillRechargeAdapter(listOf(
            PhoneBillRechargeHomeItemsListBean("50", "49.00", "48.00", "1", true), PhoneBillRechargeHomeItemsListBean("100", "98.00", "96.00", "2")), false))

        // This adapter builds the amount and 抵扣 texts the same way as the electric one, but the
        // member price stays hidden.
        assertEquals("50元", rows.rowText(0, R.id.rechargeMoneyView))
        assertEquals("抵扣1元", rows.rowText(0, R.id.deductionTextView))
        assertFalse(rows.rowShown(0, R.id.memberPriceView))
        assertTileStyles(rows)
    }

    @Test
    fun typeChoiceRowsColourTheChosenType() {
        val rows = rowsOf(LanroVikTypeChoiceListAdapter(mutableListOf(LanroVikTypeChoiceListBean("话费", true), LanroVikTypeChoiceListBean("电费"))))

        assertEquals("话费", rows.rowText(0, R.id.titleTextView))
        // The chosen type is red, and the unchosen one is #333333.
        assertEquals(red, rows.rowColor(0, R.id.titleTextView))
        assertEquals(black3, rows.rowColor(1, R.id.titleTextView))
    }

    @Test
    fun ledMarqueeShowsItsItems() {
        val context = RuntimeEnvironment.getApplication()
        // The assertion expects one child per bean, in list order, each with an ledText view.
        val marquee = XMarqueeView(context)
        marquee.setAdapter(LanroVikLedAdapter(context, listOf(LanroVikHomeKXBean("138****8000 充值话费100元"), LanroVikHomeKXBean("电费到账"))))

        assertEquals(listOf("138****8000 充值话费100元", "电费到账"), (0 until marquee.childCount).map {
            marquee.getChildAt(it).findViewById<TextView>(R.id.ledText).text.toString()
        })
    }

    /**
     * Reads item 0 of the app's primary clip. The !! fails the test if nothing was copied.
     */
    private fun clipboardText() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun electricOrderRowsColourTheStatusAndConfirmOnlyWaitingOrders() {
        // One order per status, with ids and accounts built from the status, so each row's texts
        // can be told apart.
        val adapter = LanroVikElectricRechargeOrderListAdapter(listOf("wait", "success", "error").map {
            ElectricRechargeOrderListBean("E$it", it, "${it}文字", "电费", "2026-12-01", "33$it", "100", "5", "95")
        })
        val clicks = ArrayList<Int>()
        adapter.onItemChildClickListener = { _, position -> clicks.add(position) }
        val rows = rowsOf(adapter)

        assertEquals("订单编号：Ewait", rows.rowText(0, R.id.orderNumberView))
        // discount_balance "5" is shown with a leading minus after the label.
        assertEquals("优惠抵扣：-5", rows.rowText(0, R.id.deductionTextView))
        // wait and success are both red; only error is grey.
        assertEquals(listOf(red, red, grey), (0..2).map { rows.rowColor(it, R.id.statusTextView) })
        assertEquals(listOf(true, false, false), (0..2).map { rows.rowShown(it, R.id.confirmTextView) })
        rows.rowView(0, R.id.confirmTextView).performClick()
        assertEquals(listOf(0), clicks)

        // Copying from row 1 proves the copy uses that row's own account, not the first row's.
        rows.rowView(1, R.id.copyAccountView).performClick()
        assertEquals("33success", clipboardText())
    }

    @Test
    fun phoneBillOrderRowsShowTheDeductionAndCopyTheMobile() {
        // Constructor order: number, status, status text, title, time, mobile, rec_price, score,
        // money, exchange_balance, price.
        val rows = rowsOf(LanroVikPhoneBillRechargeOrderListAdapter(listOf(
            PhoneBillRechargeOrderListBean("P1", "wait", "待确认", "话费", "2026-12-02", "13800138000", "100", "200", "3.00", "0", "95.00"),
            PhoneBillRechargeOrderListBean("P2", "error", "充值失败", "话费", "2026-12-02", "13100131000", "50", "0", "0", "0", "50.00"))))

        // This matches getBalanceString5 fed money 3.00, score 200 and exchange_balance 0. The
        // values above zero give ¥3.00 and 200积分, joined by "+".
        assertEquals("优惠抵扣：¥3.00+200积分", rows.rowText(0, R.id.deductionTextView))
        // score, money and exchange_balance are all zero, so the filter drops each of them and the
        // "¥0" fallback appears.
        assertEquals("优惠抵扣：¥0", rows.rowText(1, R.id.deductionTextView))
        assertEquals(listOf(red, grey), (0..1).map { rows.rowColor(it, R.id.statusTextView) })
        // The confirm control shows for the wait order and is hidden for the error order.
        assertEquals(listOf(true, false), (0..1).map { rows.rowShown(it, R.id.confirmTextView) })
        rows.rowView(1, R.id.copyAccountView).performClick()
        assertEquals("13100131000", clipboardText())
    }
}
