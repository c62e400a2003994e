/*
 * Shows the first step of a loan application form, with personal details bound through data
 * binding to an ApplyLoanViewModel shared at activity scope, so other steps read and write the
 * same values. onCreateView sets up the binding, and observer wires the click handlers, the
 * keyboard padding and the age-error display. A birth date picked from a calendar is stored as
 * dd/MM/yyyy and checked with validateAge, whose isAgeValid result shows or hides the error text.
 * Two amount fields reformat their text with Indian digit grouping as the user types. The Next
 * button moves the hosting ApplyLoanActivity forward only when the view model's
 * personal-information check passes.
 */
package com.synolin.app.view.applyLoan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.R
import com.synolin.app.databinding.FragmentStepOneBinding
import com.synolin.app.utils.DateUtils
import com.synolin.app.utils.UI
import com.synolin.app.view.BaseFragment
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel
import java.text.NumberFormat
import java.util.Locale

class Step1Fragment : BaseFragment() {
    private lateinit var binding: FragmentStepOneBinding
    lateinit var viewModel: ApplyLoanViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_one, container, false)
        // Scoped to the activity rather than the fragment, so each step fragment fetched this way
        // gets the same instance and its LiveData.
        viewModel = ViewModelProvider(requireActivity()).get(ApplyLoanViewModel::class.java)
        binding.viewModel = viewModel
        // Lets the layout's bound LiveData expressions refresh as values change.
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun updateData() {
        try {
            viewModel.phoneNumber.value = viewModel.userData.phoneNumber
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observer() {
        onClick()
        setupScrollView()
        viewModel.isAgeValid.observe(viewLifecycleOwner) {
            // Only an explicit "false" shows the error; null or true hides it
            binding.txtAgeError.visibility = if (it == false) android.view.View.VISIBLE else android.view.View.GONE
        }
        // An empty or cleared date hides the age error, and any other value re-runs the age check
        // so that isAgeValid updates.
        viewModel.birthDate.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.txtAgeError.visibility = android.view.View.GONE
            } else {
                viewModel.validateAge()
            }
        }
    }

    private fun onClick() {
        binding.edtDesireAmount.enableINRFormatting()
        binding.edtAnnualAmount.enableINRFormatting()

        binding.btnNext.setOnClickListener {
            // The step advances only when validation passes, and the cast throws if the host
            // activity is not ApplyLoanActivity.
            if (viewModel.isValidatePersonalInformation()) {
                (activity as ApplyLoanActivity).moveToNextStep()
            }
        }

        binding.txtGender.setOnClickListener {
            showCustomPopup()
        }

        binding.txtDateOfBirth.setOnClickListener {
            // The picker returns the date in the DateUtils.yyyy_mm_dd pattern, and it is rewritten
            // as day/month/year before being stored.
            DateUtils.openDatePicker(requireActivity()) { formattedDate, _ ->
                val format = DateUtils.formatDateString(
                    formattedDate,
                    DateUtils.yyyy_mm_dd,
                    "dd/MM/yyyy"
                )
                viewModel.birthDate.value = format
                viewModel.validateAge()
            }
        }
    }

    private fun showCustomPopup() {
        val popupView = layoutInflater.inflate(R.layout.popup_gender, null)
        // The width matches the gender field so the dropdown lines up under it, and the last
        // argument makes the popup focusable.
        val popupWindow = PopupWindow(
            popupView,
            binding.txtGender.width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.elevation = 8f
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.otp_bg)
        )

        val maleItem = popupView.findViewById<TextView>(R.id.maleItem)
        val femaleItem = popupView.findViewById<TextView>(R.id.femaleItem)
        val otherItem = popupView.findViewById<TextView>(R.id.OtherItem)

        maleItem.setOnClickListener {
            binding.txtGender.setText(resources.getString(R.string.male))
            popupWindow.dismiss()
        }
        femaleItem.setOnClickListener {
            binding.txtGender.setText(resources.getString(R.string.female))
            popupWindow.dismiss()
        }
        otherItem.setOnClickListener {
            binding.txtGender.setText(resources.getString(R.string.other))
            popupWindow.dismiss()
        }

        // Anchored directly below the gender field with no offset.
        popupWindow.showAsDropDown(binding.txtGender, 0, 0)
    }

    private fun setupScrollView() {
        UI.observeKeyboardVisibility(binding.parentScrollView) { isVisible, offsetPx ->
            if (isVisible) {
                // Bottom padding equal to the keyboard offset lets the lower fields scroll above
                // the keyboard, and the padding goes back to zero when the keyboard hides.
                binding.parentScrollView.setPadding(0, 0, 0, offsetPx)
            } else {
                binding.parentScrollView.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun AppCompatEditText.enableINRFormatting() {
        // Indian grouping puts a comma after the last three digits and then after every two, so
        // 1234567 becomes 12,34,567.
        val indianFormat = NumberFormat.getInstance(Locale("en", "IN"))
        // Holds the last text this watcher wrote, so the comparison below skips text that is
        // already formatted.
        var current = ""

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != current) {
                    removeTextChangedListener(this) // 🔥 IMPORTANT (prevents recursion)

                    try {
                        // Commas are stripped before parsing. Any other non-digit, or a value
                        // beyond Long range, makes toLong throw, and the text is left as typed.
                        val cleanString = s.toString().replace(",", "")

                        if (cleanString.isNotEmpty()) {
                            val parsed = cleanString.toLong()
                            val formatted = indianFormat.format(parsed)

                            current = formatted
                            setText(formatted)
                            // Replacing the text drops the old cursor position, so the cursor is
                            // put back after the last digit.
                            setSelection(formatted.length) // cursor last
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    addTextChangedListener(this) // 🔥 ADD BACK
                }
            }
        })
    }
}
