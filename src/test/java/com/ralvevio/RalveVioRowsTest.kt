/*
 * Checks the row views that the shop's list adapters build from their beans, run under Robolectric
 * so real layouts inflate. Each test hands a small bean list to one adapter, turns it into rows
 * with rowsOf, then reads text, visibility, colour or background from a row's child view by id.
 * The beans are built from positional strings, so each expected text is traced from the argument
 * it comes from.
 */
package com.ralvevio

import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.rongcloud.im.R
import com.lanrovik.*
import com.ralvevio.adapter.*
import com.ralvevio.bean.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RalveVioRowsTest {

    /**
     * Fixes every field but price and old price, so rows differ only there; the default old price
     * "0" stands for a row with no old price.
     */
    private fun item(price: String, oldPrice: String = "0") =
        RalveVioItemBean("", "积分好物", price, "200", "0", "1.5", oldPrice, "12", "30", "红色", "2")

    @Test
    fun hotTwoRowsShowTheCommodityWithItsWholePrice() {
        val rows = rowsOf(RalveVioHotTwoAdapter(listOf(item("10"))))

        assertEquals("积分好物", rows.rowText(0, R.id.commodityTitleView))
        assertEquals("¥10+200积分+1.5余额", rows.rowText(0, R.id.commodityPriceView))
        assertEquals("销量:12", rows.rowText(0, R.id.saleNumberView))
        assertEquals("库存:30", rows.rowText(0, R.id.stockNumberView))
        // The first bean field is empty, yet the image view must still hold a drawable.
        assertNotNull((rows.rowView(0, R.id.commodityImageView) as ImageView).drawable)
    }

    @Test
    fun itemsBlockRowsShowTheOldPriceAndItsFlagOnlyAboveZero() {
        // Rows are: price 10 with old price 20, price 0 with old price 20, and price 10 with no
        // old price.
        val items = listOf(item("10", "20"), item("0", "20"), item("10"))
        // Both adapters must pass the same checks, so they render a bean identically.
        for (adapter in listOf(RalveVioItemsBlockGridAdapter(items), RalveVioItemsBlockHorizontalAdapter(items))) {
            val rows = rowsOf(adapter)

            assertEquals("¥10+200积分+1.5余额", rows.rowText(0, R.id.commodityPriceView))
            assertEquals("已售：12", rows.rowText(0, R.id.commoditySaleNumber))
            assertEquals("原价：20", rows.rowText(0, R.id.commodityOldPrice))
            assertTrue((rows.rowView(0, R.id.commodityOldPrice) as TextView).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
            assertEquals(listOf(true, true, false), (0..2).map { rows.rowShown(it, R.id.commodityOldPriceLayout) })
            assertTrue(rows.rowShown(0, R.id.commodityOldPriceImage))
            // Row 1 still shows its old-price layout, but its flag image is expected hidden.
            assertFalse(rows.rowShown(1, R.id.commodityOldPriceImage))
        }
    }

    @Test
    fun limitRowsShowTheRemainingPercentAndZeroForNoStock() {
        val rows = rowsOf(RalveVioLimitListAdapter(listOf(
            RalveVioLimitTimeListBean("", "限时好物", "50", "20", "9.9", "19.9"), RalveVioLimitTimeListBean("", "售罄", "0", "0", "1", "2"))))

        // These expectations fit the first bean's "50" and "20" as 30 of 50 left, which is 60%.
        assertEquals("剩余60%", rows.rowText(0, R.id.progressText))
        assertEquals(60, (rows.rowView(0, R.id.progressBar) as ProgressBar).progress)
        assertEquals("限量30件", rows.rowText(0, R.id.commodityNumberText))
        assertEquals("抢购价:9.9", rows.rowText(0, R.id.commodityPriceText))
        assertEquals("原价:19.9", rows.rowText(0, R.id.oldPriceText))
        // A bean of "0" and "0" must read 0% rather than fail on the zero total.
        assertEquals("剩余0%", rows.rowText(1, R.id.progressText))
        assertEquals(0, (rows.rowView(1, R.id.progressBar) as ProgressBar).progress)
    }

    @Test
    fun limitTitleRowsStyleNotStartedApartFromOtherStatuses() {
        val rows = rowsOf(RalveVioLimitTitleAdapter(listOf(RalveVioLimitTimeBean("1765500000", "未开抢"), RalveVioLimitTimeBean("1765510000", "抢购中"))))

        // Only the HH:mm shape is checked, since the hour from a timestamp depends on the run's
        // time zone.
        assertTrue(rows.rowText(0, R.id.timeTextView).matches(Regex("\\d\\d:\\d\\d")))
        assertEquals("未开抢", rows.rowText(0, R.id.statusTextView))
        assertEquals(Color.parseColor("#999999"), rows.rowColor(0, R.id.statusTextView))
        assertEquals(R.drawable.limit_title_bg_normal, resourceOf(rows.rowView(0, R.id.statusTextView).background))
        assertEquals(Color.parseColor("#FF3B30"), rows.rowColor(1, R.id.statusTextView))
        assertEquals(R.drawable.limit_title_bg_checked, resourceOf(rows.rowView(1, R.id.statusTextView).background))
    }

    @Test
    fun orderCommodityRowsShowTheSpecificationAndNumber() {
        val rows = rowsOf(RalveVioOrderCommodityHorizontalTwoAdapter(listOf(item("0"))))

        // With price "0" the "¥0+" part is left out of the price text.
        assertEquals("200积分+1.5余额", rows.rowText(0, R.id.commodityPriceView))
        assertEquals("规格：红色", rows.rowText(0, R.id.specificationNameView))
        assertEquals("X2", rows.rowText(0, R.id.commodityNumberView))
    }

    @Test
    fun refundMessageRowsShowTheirTitle() {
        val rows = rowsOf(RalveVioRefundMsgAdapter(listOf(RalveVioRefundMsgBean("商品已退回"))))

        assertEquals("商品已退回", rows.rowText(0, R.id.titleTextView))
    }
}
