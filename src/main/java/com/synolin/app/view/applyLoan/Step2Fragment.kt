/*
 * Runs the second step of a loan application: it binds its layout to an ApplyLoanViewModel shared
 * by the activity, observes that ViewModel's LiveData to show picked PAN and Aadhaar files, income
 * and property document lists and PAN verification state, and sends user actions back to it. Two
 * activity-result launchers return picked documents, and where each result goes depends on
 * SELECTION_REQ or SELECTION_TYPE. Each click handler sets that field just before it launches a
 * picker. observer() attaches every observer, listener and text watcher. When successfullyApplied
 * emits, the screen opens Aadhaar verification and finishes the activity.
 */
package com.synolin.app.view.applyLoan

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.synolin.app.R
import com.synolin.app.databinding.FragmentStepTweBinding
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Constants
import com.synolin.app.utils.Enums
import com.synolin.app.utils.FileManager
import com.synolin.app.utils.Navigation
import com.synolin.app.utils.UI
import com.synolin.app.view.BaseFragment
import com.synolin.app.view.applyLoan.adapter.DocumentListAdapter
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Step2Fragment : BaseFragment() {
    private lateinit var binding: FragmentStepTweBinding
    lateinit var viewModel: ApplyLoanViewModel
    /**
     * PAN_REQ and AADHAAR_REQ do two jobs: each is the file-name prefix passed to
     * FileManager.toFile, and each marks which ViewModel update the single-file result feeds.
     */
    val PAN_REQ: String = "pan_"
    val AADHAAR_REQ: String = "aadhaar_"
    /**
     * Empty until a PAN or Aadhaar upload is tapped, so a result arriving while it is empty
     * updates neither file.
     */
    var SELECTION_REQ: String = ""
    /**
     * -1 matches neither INCOME_PROF nor PROPERTY_DOCUMENT, so extractImages drops converted files
     * until a document-proof or property click sets this.
     */
    var SELECTION_TYPE = -1
    val INCOME_PROF = 1
    val PROPERTY_DOCUMENT = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_twe, container, false)
        // Scoping to requireActivity() shares one ViewModel across the activity's fragments, which
        // is how values such as loanType and aadhaarCardNumber are read here.
        viewModel = ViewModelProvider(requireActivity())[ApplyLoanViewModel::class.java]
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout refresh
        // themselves.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun observer() {
        setupScrollView()
        init()
        onClick()
        viewModel.successfullyApplied.observe(this) {
            // The emitted value is turned into a string and used as the loan id for the
            // verification screen.
            navigateToAadhaarVerify(it.toString(), viewModel.aadhaarCardNumber.value)
            requireActivity().finish()
        }

        viewModel.selectedDocFiles.observe(this) { files ->
            setupDocumentListAdapter(files)
        }

        viewModel.selectedPropertyDocFiles.observe(this) { files ->
            setupPropertyDocumentListAdapter(files)
        }

        viewModel.panDocumentName.observe(this) { name ->
            binding.txtSelectedPanCard.visibility = if (!name.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.txtPanFileHint.visibility = if (name.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Long names keep only their last 20 characters, so a 26-character name shows
            // characters 7 to 26.
            val fileName = CommonUtils.getProfileFileName(name)
            if (fileName != null) {
                binding.txtSelectedPanCard.text = if (fileName.length > 20) fileName.takeLast(20) else fileName
            }

        }

        viewModel.aadhaarDocumentName.observe(this) { name ->
            binding.txtSelectedAadhaar.visibility = if (!name.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.txtAadhaarFileHint.visibility = if (name.isNullOrEmpty()) View.VISIBLE else View.GONE

            val fileName = CommonUtils.getProfileFileName(name)
            if (fileName != null) {
                binding.txtSelectedAadhaar.text = if (fileName.length > 20) fileName.takeLast(20) else fileName
            }

        }

        // true hides the validate link, shows the verified label and gives the PAN field a green
        // border, while false reverses all three.
        viewModel.panVerifiedStatus.observe(this){ isVerified->
            if(isVerified){
                binding.txtValidatePan.visibility = View.GONE
                binding.txtPanVerifiedLbl.visibility = View.VISIBLE

                binding.panCardEditText.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_border_green_filled_white_bg)
            }else{
                binding.txtValidatePan.visibility = View.VISIBLE
                binding.txtPanVerifiedLbl.visibility = View.GONE
                binding.panCardEditText.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_border_black_filled_white_bg)
            }
        }

    }

    private fun init() {
        // Apply this to each radio button
        binding.rbSalarySlips.buttonTintList = null
        binding.rbBankStatements.buttonTintList = null
        binding.rbForm16.buttonTintList = null
        binding.rbLast23ITR.buttonTintList = null
        binding.rbSelfBankStatements.buttonTintList = null
        binding.rbBusinessRgi.buttonTintList = null
        binding.rbLicense.buttonTintList = null

        // The property-document section is shown only when loanType is exactly "LAP" and is hidden
        // for any other value, including null.
        if (viewModel.loanType.value == "LAP") {
            binding.llPropertyDocumentView.visibility = View.VISIBLE
        } else {
            binding.llPropertyDocumentView.visibility = View.GONE
        }

    }

    private fun setupDocumentListAdapter(files: List<String>) {
        // A new adapter and layout manager are built on every emission, so the list always
        // reflects the latest files and the delete callback removes a path through the ViewModel.
        val adapter = DocumentListAdapter(files) { filePath ->
            viewModel.deleteDocument(filePath)
        }
        binding.rvDocuments.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvDocuments.adapter = adapter
    }

    private fun setupPropertyDocumentListAdapter(files: List<String>) {
        val adapter = DocumentListAdapter(files) { filePath ->
            viewModel.deletePropertyDocument(filePath)
        }
        binding.rvPropertyDocument.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvPropertyDocument.adapter = adapter

    }

    private fun onClick() {
        binding.aadhaarCardEditText.enableAadhaarFormatting()

        CommonUtils.setupPanCardKeyboard(binding.panCardEditText)

        // The upload starts only when isValidateDocuments() returns true, so a failed validation
        // does nothing here.
        binding.btnNext.setOnClickListener {
            hideKeyboard(it)
            if (viewModel.isValidateDocuments()) {
                viewModel.uploadPanDocument()
            }
        }

        binding.txtEmpType.setOnClickListener {
            openEmpTypePopup()
        }

        binding.llUploadPanCard.setOnClickListener {
            binding.panCardEditText.clearFocus()
            hideKeyboard(it)
            // This must be set before launch because the result callback reads it to pick the
            // target and the file prefix.
            SELECTION_REQ = PAN_REQ
            // Constants.supportedFile is the MIME-type array that OpenDocument uses to filter the
            // picker.
            selectSingleFilePickerLauncher.launch(Constants.supportedFile)
        }

        binding.llUploadAadhaarCard.setOnClickListener {
            binding.aadhaarCardEditText.clearFocus()
            hideKeyboard(it)
            SELECTION_REQ = AADHAAR_REQ
            selectSingleFilePickerLauncher.launch(Constants.supportedFile)
        }

        binding.llDocumentProof.setOnClickListener {
            // The multiple-file picker is routed by SELECTION_TYPE rather than SELECTION_REQ.
            SELECTION_TYPE = INCOME_PROF
            multipleFilePickerLauncher.launch(Constants.supportedFile)
        }

        binding.llPropertyDocument.setOnClickListener {
            SELECTION_TYPE = PROPERTY_DOCUMENT
            multipleFilePickerLauncher.launch(Constants.supportedFile)
        }

        binding.txtSelectedPanCard.setDrawableEndClickListener {
            viewModel.deletePanDocument()
        }

        binding.txtSelectedPanCard.setOnClickListener {
        }

        binding.txtSelectedAadhaar.setDrawableEndClickListener {
            viewModel.deleteAadhaarDocument()
        }

        binding.txtSelectedAadhaar.setOnClickListener {
        }

        binding.txtValidatePan.setOnClickListener {
            viewModel.validatePanNumber()
        }
        // The PAN watcher is attached last, after all click handlers are in place.
        panCardWatcher()

    }

    private fun panCardWatcher(){
        binding.panCardEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the trimmed text to the ViewModel, so leading and trailing
                // spaces never reach it.
                viewModel.onPanNumberChanged(s.toString().trim()) // Call ViewModel function
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun navigateToAadhaarVerify(loanId: String, aadhaarNumber: String?) {
        Navigation.getInstance().navigateToVerifyAadhaar(requireActivity(), loanId, aadhaarNumber.toString())
        requireActivity().finish()
    }

    /**
     * The launched coroutine turns each Uri into a file prefixed "doc_" and skips any conversion
     * that returns null. It waits 500 ms after each file, so three files take about 1.5 s. It then
     * hands the collected paths to the income or property list according to SELECTION_TYPE.
     */
    private fun extractImages(imagePath: List<Uri>) {
        lifecycleScope.launch {
            val documentFiles = ArrayList<String>()
            if (imagePath.isEmpty()) {
                Log.d(tag, "User haven't selected any file")
                return@launch
            }
            for (image in imagePath) {
                val file = FileManager.toFile(image, requireActivity(), "doc_")
                file?.let { documentFiles.add(it.absolutePath) }
                delay(500)
            }
            // When no Uri converts, neither list is updated.
            if (documentFiles.size > 0) {
                if (SELECTION_TYPE == INCOME_PROF) {
                    viewModel.updateSelectedDocument(documentFiles)
                } else if (SELECTION_TYPE == PROPERTY_DOCUMENT) {
                    viewModel.updateSelectedPropertyDocument(documentFiles)
                }

            }

        }
    }

    /**
     * registerForActivityResult has to run while the fragment is being created, and a property
     * initializer meets that rule.
     */
    private val selectSingleFilePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                val file = FileManager.toFile(uri, requireActivity(), SELECTION_REQ)
                // A null file shows an alert, while a file that exists is routed by SELECTION_REQ
                // and one that does not exist is ignored silently.
                if (file != null) {
                    if(file.exists()){
                        if (SELECTION_REQ == PAN_REQ) {
                            viewModel.updatePanFile(file)
                        }else if(SELECTION_REQ == AADHAAR_REQ) {
                            viewModel.updatePanAadhaarFile(file)
                        }
                    }
                } else {
                    showAlertMsg("We are facing issue to select file, Please try again")
                }
            }
        }

    private val multipleFilePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            if(uris.isNotEmpty()){
                extractImages(uris)
            }
        }


    private fun openEmpTypePopup() {
        val popupView = layoutInflater.inflate(R.layout.popup_emp_type, null)
        val width = binding.txtEmpType.width
        // The popup matches the employment-type field's width, and focusable true lets it take
        // focus so that, with the background set below, an outside touch dismisses it.
        val popupWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 8f // Optional shadow effect
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.otp_bg
            )
        )

        // Each option writes its ProofType value into the field's text and closes the popup.
        popupView.findViewById<TextView>(R.id.salaried).setOnClickListener {
            binding.txtEmpType.text = Enums.ProofType.Salaried.value
            popupWindow.dismiss()
        }

        popupView.findViewById<TextView>(R.id.selfEmp).setOnClickListener {
            binding.txtEmpType.text = Enums.ProofType.Self_Employed.value
            popupWindow.dismiss()
        }

        popupWindow.showAsDropDown(binding.txtEmpType, 0, 0)
    }

    private fun setupScrollView() {
       UI.observeKeyboardVisibility(binding.parentScrollView) { isVisible, keyboardHeight ->
            if (isVisible) {
                // Padding the bottom by the keyboard height lets the scroll view move content
                // above the keyboard.
                binding.parentScrollView.setPadding(0, 0, 0, keyboardHeight)
            } else {
                binding.parentScrollView.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * The extension removes hyphens, caps input at 12 characters and inserts a hyphen after every
     * fourth character. For example, "123456789012" becomes "1234-5678-9012" and "12345" becomes
     * "1234-5". The watcher detaches itself while calling setText so its own change does not
     * trigger it again.
     */
    fun AppCompatEditText.enableAadhaarFormatting() {
        this.addTextChangedListener(object : TextWatcher {
            private var current = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""

                // Matching the last formatted text means nothing is left to reformat.
                if (input == current) return

                this@enableAadhaarFormatting.removeTextChangedListener(this) // Prevent infinite loop

                try {
                    val cleanString = input.replace("-", "") // Remove existing hyphens
                    val formatted = StringBuilder()

                    val limitedCleanString =
                        if (cleanString.length > 12) cleanString.substring(0, 12) else cleanString

                    for (i in limitedCleanString.indices) {
                        formatted.append(limitedCleanString[i])

                        // The i check avoids a trailing hyphen, so "12345678" becomes "1234-5678"
                        // and not "1234-5678-".
                        if ((i + 1) % 4 == 0 && i != limitedCleanString.length - 1) {
                            formatted.append("-")
                        }
                    }

                    current = formatted.toString()
                    // setText replaces the whole text, so the cursor is moved to the end,
                    // including after an edit in the middle.
                    this@enableAadhaarFormatting.setText(current)
                    this@enableAadhaarFormatting.setSelection(current.length) // Move cursor to end
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Re-attaching sits outside the try, so the watcher returns even when formatting
                // throws.
                this@enableAadhaarFormatting.addTextChangedListener(this) // Reattach listener
            }
        })
    }


}
