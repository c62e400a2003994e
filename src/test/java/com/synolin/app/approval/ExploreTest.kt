package com.synolin.app.approval

import android.content.Intent
import com.synolin.app.AppTest
import com.synolin.app.view.loanProgress.LoanProgressActivity
import org.junit.Test

class ExploreTest : AppTest() {
    @Test
    fun explore() {
        signIn()
        phone.open(Intent(app, LoanProgressActivity::class.java).putExtra("loan_id", "103"))
        phone.tap("txtProceed")
        phone.tap("txtInterestType"); println(phone.screen())
        phone.tap("Fixed EMI (FIXED)"); println(phone.screen())
        phone.tap("txtApplyNow"); println(phone.screen())
        phone.tap("txtProceed"); println(phone.screen())
        phone.type("edtBankName", "HDFC Bank").type("edtAccountNumber", "50100234567812").type("edtIfscCode", "HDFC0001234").type("edtAccountHolderName", "Asha Verma")
        phone.tap("btnVerify"); println(phone.screen())
        phone.tap("chkTermsCondition").tap("chkEkyc").tap("btnConfirm"); println(phone.screen())
        phone.tap("txtProceed"); println(phone.screen())
        phone.tap("txtPositive"); println(phone.screen())
        phone.tap("button2"); println(phone.screen()); println("OUTSIDE " + phone.outsideIntents.map { it.toString() + " " + it.getStringExtra("OPTIONS") })
    }
}
