package com.base.activity

import android.app.Activity
import android.app.Fragment
import android.os.Bundle

/**
 * Sets the screen's layout, then calls initView, initData and setListener in that order.
 */
abstract class BaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, and the layout is set before initView so the views initView
        // looks up already exist.
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResource())
        initView()
        initData()
        setListener()
    }

    abstract fun getLayoutResource(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun setListener()

    /** Shows the screen's root fragment in the container. */
    fun loadRootFragment(containerId: Int, fragment: Fragment) {
        // replace drops any fragment already in the container, and commit applies the change later
        // on the main thread.
        fragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
