package com.lanrovik

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, with short sleeps for the backend's answers, until the check holds or the time (5 s) runs out. */
fun idleUntil(millis: Long = 5000, check: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        // Answers come on OkHttp threads and are posted to the main looper, which runs only when
        // it is idled here.
        shadowOf(Looper.getMainLooper()).idle()
        // Timing out returns without failing, so the caller's asserts decide. idleUntil(300) {
        // false } just runs the looper for 300 ms.
        if (check() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}

/** The screen that this call's startActivity started from another activity, set up from its intent. */
@Suppress("UNCHECKED_CAST")
fun startedScreen(start: (Context) -> Unit): Activity {
    // A plain Activity only launches. Its shadow records the intent that start sends.
    val launcher = Robolectric.setupActivity(Activity::class.java)
    start(launcher)
    val intent = shadowOf(launcher).nextStartedActivity
    // setup runs create, start and resume with that intent, so its extras reach the screen.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/** The adapter in a ListView that fills a screen, its rows laid out. */
fun rowsOf(adapter: ListAdapter): ListView {
    // The list is set as content and idled so its rows are laid out. getChildAt counts only rows
    // that are on screen.
    val activity = Robolectric.setupActivity(Activity::class.java)
    val listView = ListView(activity)
    listView.adapter = adapter
    activity.setContentView(listView)
    shadowOf(Looper.getMainLooper()).idle()
    return listView
}

fun ListView.rowView(row: Int, id: Int): View = getChildAt(row).findViewById(id)

fun ListView.rowText(row: Int, id: Int) = (rowView(row, id) as TextView).text.toString()

fun ListView.rowColor(row: Int, id: Int) = (rowView(row, id) as TextView).currentTextColor

fun ListView.rowShown(row: Int, id: Int) = rowView(row, id).visibility == View.VISIBLE

/** The drawable resource that this drawable was made from. */
fun resourceOf(drawable: Drawable?) = shadowOf(drawable).createdFromResId

/** The texts that a person sees in the view, in order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false where the view or any ancestor isn't visible, so a hidden back control adds
    // nothing.
    !view.isShown -> emptyList()
    // Empty texts are left out.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
