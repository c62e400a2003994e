package com.synolin.app.loan

import android.widget.TextView
import com.synolin.app.R
import com.synolin.app.view.emiPay.EMIPaymentActivity
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** L2: paying the next EMI through the payment link's page. */
class EmiPaymentTest : LoanTest() {
    @Test
    fun payNextEmiThroughPaymentLink() {
        openLoan("SYNLN000108").tap("llPayEmi")
        val date = (phone.find("txtEMIDate") as TextView).text.toString()
        phone.tap("txtPayNow")
        assertEquals(EMIPaymentActivity::class.java, phone.activity!!.javaClass)

        payOnPage("108")
        assertEquals(app.getString(R.string.emi_payment_success), (phone.find("txtMsg") as TextView).text.toString())
        phone.tap("txtOk")

        // Back on the reloaded loan: the instalment is paid and the next EMI has moved on.
        assertEquals(ConsumerLoanActivity::class.java, phone.activity!!.javaClass)
        assertFalse(phone.screen().contains("on $date\""))
        assertEquals(3, count(phone.tap("Schedule").screen(), "txtStatus [AppCompatTextView] \"Paid\""))
    }
}
