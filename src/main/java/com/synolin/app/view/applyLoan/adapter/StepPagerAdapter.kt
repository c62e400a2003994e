/*
 * Supplies the three loan-application step fragments to a ViewPager2, creating a new fragment
 * whenever the pager asks for a position.
 */
package com.synolin.app.view.applyLoan.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.synolin.app.view.applyLoan.Step1Fragment
import com.synolin.app.view.applyLoan.Step2Fragment
import com.synolin.app.view.applyLoan.Step3Fragment

class StepPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 give steps 1 and 2; any other position, including 2, gives
        // Step3Fragment.
        return when (position) {
            0 -> Step1Fragment()
            1 -> Step2Fragment()
            else -> Step3Fragment()
        }
    }
}
