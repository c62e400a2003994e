/*
 * Shows the user's credit score screen. On each resume it collects the stored user flow and writes
 * the name, score, a colored status label, the last refresh date and the days until the next
 * report into the bound views. It also keeps the id, score and days-left strings in fields. The
 * detail button passes those three strings to DetailCreditScoreActivity, so they hold whatever the
 * flow last emitted, or the defaults "-1", "0" and "0" before any emission. The binding is set in
 * onCreate, before onResume starts collection.
 */
package com.synolin.app.view.applyLoan

import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.synolin.app.R
import com.synolin.app.databinding.ActivityCreditScoreBinding
import com.synolin.app.model.auth.verify.CibilInfo
import com.synolin.app.model.home.cibil.CibilScoreState
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.DateUtils
import com.synolin.app.utils.Navigation
import com.synolin.app.view.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditScoreActivity : BaseActivity() {
    lateinit var binding: ActivityCreditScoreBinding
    var cibiId = "-1"
    private var score = "0"
    private var daysLeft = "0"
    private var userJob: Job? = null

    companion object {
        private const val TAG = "CreditScoreActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_score)
        onClick()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the screen picks up user data changed elsewhere; each call
        // replaces the previous collector in lifecycleScope.
        userDetail()
    }

    private fun userDetail() {
        // Cancelling the earlier job first keeps only one collector alive, so repeated resumes
        // don't stack updates on the same views.
        userJob?.cancel()
        userJob = lifecycleScope.launch {
            UserDataStore.getUserDateFlow(this@CreditScoreActivity).collect { user ->
                cibiId = user?.cibilInfo?.id.toString()
                binding.txtUserName.text =
                    resources.getString(R.string.hey_user_name, user?.name)
                updateCibilData(user?.cibilInfo)
            }
        }
    }

    fun updateCibilData(cibilInfo: CibilInfo?) {
        try {
            // A null creditScore likewise becomes "null", is shown as the score, and is passed on
            // to updateScoreStatus.
            score = cibilInfo?.creditScore.toString()
            binding.txtScore.text = score
            updateScoreStatus(cibilInfo?.creditScore.toString())
            updateLastUpdatedDate(cibilInfo?.refreshDate)
            daysLeft = DateUtils.getDaysUntilNextReport(
                cibilInfo?.nextEligibleDate.toString()
            )
            // Only a daysLeft of exactly "0" shows the new-score message; any other string from
            // DateUtils is placed inside the days message.
            binding.txtDays.text =
                if (daysLeft == "0") getString(R.string.new_score_available) else getString(
                    R.string.new_report_in_days,
                    daysLeft
                )
        } catch (e: Exception) {
            // A failure here skips the remaining steps, so later views keep their previous text.
            e.printStackTrace()
        }
    }

    private fun updateScoreStatus(creditScore: String) {
        try {
            // CommonUtils maps the score string to a state; scores it can't classify fall to
            // InvalidScore, which gets a fixed label and color.
            when (val state = CommonUtils.updateCibilScoreState(creditScore)) {
                is CibilScoreState.ScoreData -> {
                    setCibilLabel(state.label, state.colorRes)
                }

                is CibilScoreState.InvalidScore -> {
                    setCibilLabel("INVALID", R.color.step1)
                }
            }
        } catch (t: Throwable) {
            logError(t, "updateScoreStatus failed")
        }
    }

    private fun setCibilLabel(text: String, colorRes: Int) {
        with(binding.txtCIBILLabel) {
            this.text = text
            // The tint changes the label's background color while its text stays the same.
            backgroundTintList = ContextCompat.getColorStateList(this@CreditScoreActivity, colorRes)
        }
    }

    private fun updateLastUpdatedDate(refreshDate: String?) {
        // A null refresh date skips the update, leaving the earlier "last updated" text in place.
        refreshDate?.let {
            try {
                // Reads the date in the DateUtils yyyy_mm_dd pattern and rewrites it day-first for
                // display.
                val outputDate =
                    DateUtils.formatDateString(it, DateUtils.yyyy_mm_dd, "dd-MM-yyyy")
                binding.txtLastUpdatedOn.text = getString(R.string.last_updated_on, outputDate)
            } catch (t: Throwable) {
                logError(t, "Date formatting failed")
            }
        }
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnCheckDetail.setOnClickListener {
            // The keys "cibil_id", "cibil_score" and "days_left" must match what the detail screen
            // reads from its extras.
            Navigation.getInstance().navigateTo(this, DetailCreditScoreActivity::class.java, Bundle().apply {
                putString("cibil_id", cibiId)
                putString("cibil_score", score)
                putString("days_left", daysLeft)
            })
        }
    }

    private fun logError(t: Throwable, msg: String) {
        Log.e(TAG, "$msg: ${t.message}")
    }
}
