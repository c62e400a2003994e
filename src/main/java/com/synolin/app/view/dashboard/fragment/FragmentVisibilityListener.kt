package com.synolin.app.view.dashboard.fragment

/**
 * Interface to listen for fragment visibility changes
 */
interface FragmentVisibilityListener {

    /**
     * Called when the fragment becomes visible to the user
     */
    fun onFragmentVisible()

    /**
     * Called when the fragment becomes hidden from the user
     */
    fun onFragmentHidden()
}
