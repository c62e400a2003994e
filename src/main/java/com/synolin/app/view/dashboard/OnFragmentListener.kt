/*
 * Callbacks a hosting screen implements to handle profile, drawer, loan-list and loan-type
 * actions.
 */
package com.synolin.app.view.dashboard

interface OnFragmentListener {

    fun onProfileClicked()
    fun onDrawerClicked()
    fun onApplyPersonalLoan()
    fun onViewAllLoans()

    fun onMicroLoan()
    fun onMSMELoan()
    fun onLAP()
    fun onDailyLoan()
}
