/*
 * Holds a loan application form as LiveData fields bound to the screen, checks it in two stages,
 * and sends it through MainRepository. isValidatePersonalInformation and isValidateDocuments run
 * first and report only the first problem through alert. PAN verification comes from
 * validatePanNumber, or from onPanNumberChanged when the typed PAN matches the last verified one.
 * Submission begins with the document upload calls and then checkIsApplyForLAP. That call uploads
 * property files first for "LAP" or goes straight to prepareData, which builds one request and
 * hands it to sendDataOnServer. Every network call runs on Dispatchers.IO, raises loading
 * beforehand, and surfaces failures as alert messages.
 */
package com.synolin.app.viewModel.applyLoan

import android.content.Context
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.applyLoan.personal.ApplyLAPPersonalLoanReq
import com.synolin.app.model.applyLoan.personal.ApplyPersonalLoanReq
import com.synolin.app.model.auth.verify.User
import com.synolin.app.model.validatePan.ValidatePanReq
import com.synolin.app.network.MainRepository
import com.synolin.app.network.RequestBuilder
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.DateUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.NetworkUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Context is used for string resources, UserDataStore and NetworkUtil. The repository makes every
 * network call started here.
 */
class ApplyLoanViewModel(private val context: Context, internal val repository: MainRepository) : ViewModel() {
    private val tag: String = "ApplyLoanViewModel"
    /**
     * Every failing check and every caught network error posts a single message here. postValue
     * lets the IO coroutines write to it without switching threads.
     */
    internal val _alert = MutableLiveData<String>()
    val alert: LiveData<String> get() = _alert
    internal val _successfullyApplied = MutableLiveData<String>()
    val successfullyApplied: LiveData<String> get() = _successfullyApplied
    private val _updateSuccess = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<Boolean> get() = _updateSuccess
    /**
     * Set to true before each network launch. It is cleared in a finally block or an error path,
     * or left to the helper the launch calls.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    var isLoanApplied: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts as an empty User until updateUserData replaces it. prepareData reads the credit score
     * from it, so that load must finish first or the score is sent as null.
     */
    var userData: User = User()
    val loanTitle = MutableLiveData<String>()
    val loanType = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val desireAmount = MutableLiveData<String>()
    val annualIncome = MutableLiveData<String>()
    val birthDate = MutableLiveData<String>()
    /**
     * Written only by validateAge. isValidatePersonalInformation uses DateUtils for its own age
     * check and does not read this.
     */
    val isAgeValid = MutableLiveData<Boolean>()
    val gender = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val companyName = MutableLiveData<String>()
    val companyAddress = MutableLiveData<String>()
    val designation = MutableLiveData<String>()
    val purposeOfLoan = MutableLiveData<String>()
    val panCardNumber = MutableLiveData<String>()
    /**
     * Holds the PAN accepted by the last verification. onPanNumberChanged compares new input
     * against it.
     */
    val verifiedPanCardNumber = MutableLiveData<String>()
    /**
     * updatePanFile stores the same absolute path here and in panDocumentName. prepareData sends
     * panDocumentName as the PAN document field.
     */
    val panCardFilePath = MutableLiveData<String>()
    val panDocumentName = MutableLiveData<String>()
    val aadhaarCardNumber = MutableLiveData<String>()
    val aadhaarCardFilePath = MutableLiveData<String>()
    val aadhaarDocumentName = MutableLiveData<String>()
    val proofType = MutableLiveData<String>()
    val documentType = MutableLiveData<String>()
    /**
     * Starts false and stays false until verification succeeds. While it is false,
     * isValidateDocuments stops at the PAN check.
     */
    var isPanVerified: MutableLiveData<Boolean> = MutableLiveData(false)

    // Track which document type is selected
    val selectedDocumentId: MutableLiveData<Int?> = MutableLiveData(-1)
    /**
     * Holds the local file paths that uploadFiles sends. prepareData sends selectedDocName
     * instead, copied into an ArrayList.
     */
    val selectedDocFiles: MutableLiveData<List<String>> = MutableLiveData()
    val selectedDocName: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Required only when loanType is "LAP". uploadPropertyFiles sends the paths, and prepareData
     * sends selectedPropertyDocName.
     */
    val selectedPropertyDocFiles: MutableLiveData<List<String>> = MutableLiveData()
    val selectedPropertyDocName: MutableLiveData<List<String>> = MutableLiveData()

    // Map RadioButton IDs to their document type strings
    private val documentTypeMap = mapOf(
        R.id.rbSalarySlips to "salary_slip",
        R.id.rbBankStatements to "bank_statement",
        R.id.rbForm16 to "form_16"
    )

    /**
     * Runs on the main-thread scope and overwrites phoneNumber with the stored user's number,
     * replacing anything already typed.
     */
    fun updateUserData() {
        viewModelScope.launch {
            userData = UserDataStore.getUserDateModel(context) as User
            phoneNumber.value = userData.phoneNumber
        }
    }

    /**
     * Uses 18 as an inclusive threshold, so exactly 18 passes. An empty or unparseable date gives
     * age 0 and fails.
     */
    fun validateAge(): Boolean {
        val age = calculateAge(birthDate.value)
        val isValid = age >= 18
        isAgeValid.value = isValid
        return isValid
    }

    /**
     * Returns the age in whole years from a dd/MM/yyyy string, or 0 when the string is empty or
     * does not parse. The year difference drops by one if this year's month and day have not
     * reached the birth ones, e.g. born 15/06/2000 and checked on 14/06/2024 gives 23.
     */
    private fun calculateAge(birthDate: String?): Int {
        if (birthDate.isNullOrEmpty()) return 0
        return try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // SimpleDateFormat is lenient by default, so "31/02/2001" rolls over to 03/03/2001
            // instead of throwing.
            val birthDa = sdf.parse(birthDate)
            val today = Calendar.getInstance()
            val dob = Calendar.getInstance()
            dob.time = birthDa

            var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
            ) {
                age--
            }
            age
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The when branches run top to bottom, and the first match posts its message and returns
     * false. The user therefore sees one error per call, and later fields are checked only once
     * earlier ones pass.
     */
    fun isValidatePersonalInformation(): Boolean {
        return when {
            name.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_name))
                false
            }

            desireAmount.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_desire_amount))
                false
            }

            annualIncome.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_annual_income))
                false

            }

            (desireAmount.value ?: "0").replace(",", "").toDoubleOrNull() ?: 0.0 < 10000 -> {
                // Commas are stripped before parsing, so "9,999" reads as 9999.0 and lands here.
                // Text that still fails to parse becomes 0.0 and also lands here. Elvis binds
                // tighter than <, so the comparison applies to the parsed or defaulted value.
                _alert.postValue(context.getString(R.string.desired_must_be_greater_then_ten_thousand))
                false
            }

            birthDate.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_select_birth_date))
                false
            }

            // The null case was already rejected above, so the "" fallback only satisfies the
            // type.
            !DateUtils.is18YearsOrAbove(birthDate.value ?: "") -> {
                _alert.postValue(context.getString(R.string.error_age_below_18))
                false
            }

            gender.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_select_gender))
                false
            }

            address.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_address))
                false
            }

            email.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_email))
                false
            }

            // Uses Android's built-in email pattern, and only after the empty check.
            !Patterns.EMAIL_ADDRESS.matcher(email.value.orEmpty()).matches() -> {
                _alert.postValue(context.getString(R.string.error_invalid_email))
                false
            }

            phoneNumber.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_phone))
                false
            }

            // Only the length is checked. Any 10 characters pass, while "+911234567890" fails.
            phoneNumber.value.orEmpty().length != 10 -> {
                _alert.postValue(context.getString(R.string.error_invalid_phone))
                false
            }

            companyName.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_company_name))
                false
            }

            designation.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_designation))
                false
            }

            companyAddress.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_company_address))
                false
            }

            purposeOfLoan.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_select_purpose_loan))
                false
            }

            else -> true
        }
    }

    /**
     * Follows the same first-failure order as the personal checks. The property-document rule at
     * the end applies only when loanType is exactly "LAP".
     */
    fun isValidateDocuments(): Boolean {
        return when {
            panCardNumber.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_pan_number))
                false
            }

            // Only the length is checked here; the PAN format is left to server verification.
            panCardNumber.value.orEmpty().length != 10 -> {
                _alert.postValue(context.getString(R.string.error_enter_10_digit_pan_number))
                false
            }

            isPanVerified.value == false -> {
                _alert.postValue(context.getString(R.string.error_pan_number_not_verify))
                false
            }

            panCardFilePath.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_upload_pan_file))
                false
            }

            aadhaarCardNumber.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_enter_aadhaar_number))
                false
            }

            (aadhaarCardNumber.value.orEmpty().replace("-","")).length != 12 -> {
                // Dashes are removed before counting, so "1234-5678-9012" counts as 12 and passes.
                _alert.postValue(context.getString(R.string.error_enter_aadhaar_number_12))
                false
            }

            aadhaarCardFilePath.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_upload_aadhaar_file))
                false
            }

            proofType.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_select_employment_type))
                false
            }

            selectedDocumentId.value == -1 -> {
                _alert.postValue(context.getString(R.string.error_select_document_type))
                false
            }

            selectedDocFiles.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_upload_at_list_one_document_file))
                false
            }

            loanType.value == "LAP" && selectedPropertyDocFiles.value.isNullOrEmpty() -> {
                _alert.postValue(context.getString(R.string.error_upload_at_list_one_property_document_file))
                false
            }

            else -> true
        }
    }

    // Handle PAN card document update
    fun updatePanFile(file: File) {
        // Both fields get the full absolute path. The delete functions reset them to "" so the
        // isNullOrEmpty checks fail again.
        panDocumentName.value = file.absolutePath
        panCardFilePath.value = file.absolutePath
    }

    fun deletePanDocument() {
        panDocumentName.value = ""
        panCardFilePath.value = ""
    }

    // Handle Aadhaar card document update
    fun updatePanAadhaarFile(file: File) {
        aadhaarDocumentName.value = file.absolutePath
        aadhaarCardFilePath.value = file.absolutePath
    }

    fun deleteAadhaarDocument() {
        aadhaarDocumentName.value = ""
        aadhaarCardFilePath.value = ""
    }

    // Handle selected document list update
    fun updateSelectedDocument(imageList: List<String>) {
        // postValue applies the list later on the main thread. A deleteDocument called right after
        // may therefore still see the previous list.
        selectedDocFiles.postValue(imageList)
    }

    /**
     * Deletes the file from disk before touching the list. A path missing from the list is still
     * deleted from disk while the list stays unchanged. It uses setValue, so it must be called on
     * the main thread.
     */
    fun deleteDocument(filePath: String) {
        val documents = selectedDocFiles.value.orEmpty().toMutableList()

        try {
            val file = File(filePath)

            // First verify file exists
            if (file.exists()) {
                // The Boolean result of delete is not checked, so a failed disk delete still
                // removes the entry from the list.
                file.delete()
            }

            // Remove from list
            if (documents.remove(filePath)) {
                selectedDocFiles.value = documents
                Log.d("FileDelete", "Deleted: $filePath")
            } else {
                Log.w("FileDelete", "File not found in list: $filePath")
            }
        } catch (e: SecurityException) {
            Log.e("FileDelete", "Permission denied for: $filePath", e)
        } catch (e: Exception) {
            Log.e("FileDelete", "Failed to delete: $filePath", e)
        }
    }

    fun updateSelectedPropertyDocument(imageList: List<String>) {
        selectedPropertyDocFiles.postValue(imageList)
    }

    /**
     * Mirrors deleteDocument for the property list, with the same disk-first order and main-thread
     * requirement.
     */
    fun deletePropertyDocument(filePath: String) {
        val documents = selectedPropertyDocFiles.value.orEmpty().toMutableList()

        try {
            val file = File(filePath)

            // First verify file exists
            if (file.exists()) {
                file.delete()
            }

            // Remove from list
            if (documents.remove(filePath)) {
                selectedPropertyDocFiles.value = documents
                Log.d("FileDelete", "Deleted: $filePath")
            } else {
                Log.w("FileDelete", "File not found in list: $filePath")
            }
        } catch (e: SecurityException) {
            Log.e("FileDelete", "Permission denied for: $filePath", e)
        } catch (e: Exception) {
            Log.e("FileDelete", "Failed to delete: $filePath", e)
        }
    }

    // Get the currently selected document type
    private fun getSelectedDocumentType(): Int {
        // Passes a known id through unchanged and turns anything else into -1, so documentTypeMap
        // lookups only ever see the three mapped ids.
        return when {
            selectedDocumentId.value == R.id.rbSalarySlips -> R.id.rbSalarySlips
            selectedDocumentId.value == R.id.rbBankStatements -> R.id.rbBankStatements
            selectedDocumentId.value == R.id.rbForm16 -> R.id.rbForm16
            else -> -1
        }
    }

    // Upper-case code of the selected document type, or null if none is selected
    private fun documentTypeCode(): String? {
        return documentTypeMap[getSelectedDocumentType()]?.uppercase()
    }

    /**
     * Returns "" when proofType matches neither enum value, and that empty string is sent as the
     * proof type.
     */
    private fun getProofTypeValue(): String {
        return when {
            proofType.value == Enums.ProofType.Salaried.value -> "salaried"
            proofType.value == Enums.ProofType.Self_Employed.value -> "self_employed"
            else -> ""
        }
    }

    fun uploadPanDocument() {
        // toString turns a null path into the text "null". The existence check, not a null check,
        // decides between uploading and alerting.
        val file = panCardFilePath.value.toString()
        if (File(file).exists()) {
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                uploadPanDocumentFile(file)
            }
        } else {
            _alert.postValue(context.getString(R.string.error_upload_pan_file))
        }
    }

    internal fun uploadAadhaarDocument() {
        val file = aadhaarCardFilePath.value.toString()
        if (File(file).exists()) {
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                uploadAadhaarDocumentFile(file)
            }
        } else {
            _alert.postValue(context.getString(R.string.error_upload_aadhaar_file))
        }
    }

    /**
     * Does nothing, with no alert and no loading, when no files are selected. On success the
     * result is handled on Main; on an exception only loading is cleared.
     */
    internal fun uploadFiles() {
        val file = selectedDocFiles.value
        if (!file.isNullOrEmpty()) {
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Same mapping as getProofTypeValue, evaluated inside the IO coroutine.
                    val type = when {
                        proofType.value == Enums.ProofType.Salaried.value -> "salaried"
                        proofType.value == Enums.ProofType.Self_Employed.value -> "self_employed"
                        else -> ""
                    }
                    // Prepare the formDataParts using RequestBuilder
                    val (formDataParts, filePart) = RequestBuilder.prepareFileParts(
                        "files",
                        type,
                        file
                    )

                    val response = repository.uploadFiles(formDataParts, filePart)
                    withContext(Dispatchers.Main) {
                        handleUploadFilesResult(response)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * For "LAP", nothing is submitted here directly. The property upload starts first, and it does
     * nothing if no property files are selected.
     */
    internal fun checkIsApplyForLAP() {
        if (loanType.value == "LAP") {
            uploadPropertyFiles()
        } else {
            prepareData()
        }
    }

    private fun uploadPropertyFiles() {
        val file = selectedPropertyDocFiles.value
        if (!file.isNullOrEmpty()) {
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                uploadPropertyFilesCoroutine(file)
            }
        }
    }

    /**
     * Removes commas from the amounts and dashes from the Aadhaar number, converts the birth date
     * from dd/MM/yyyy to DateUtils.yyyy_mm_dd, and lowercases gender. "15,00,000" becomes
     * "1500000" and "1234-5678-9012" becomes "123456789012".
     */
    internal fun prepareData() {
        val desiredAmount = (desireAmount.value ?: "0").replace(",", "")
        val income = (annualIncome.value ?: "0").replace(",", "")
        val aadhaarNumber = (aadhaarCardNumber.value ?: "").replace("-", "")
        if (loanType.value == "LAP") {
            // The constructor arguments are positional, so their order must match the request
            // class field for field.
            val request = ApplyLAPPersonalLoanReq(
                name.value,
                desiredAmount,
                email.value,
                phoneNumber.value,
                income,
                birthDate.value?.let { DateUtils.formatDateString(it, "dd/MM/yyyy", DateUtils.yyyy_mm_dd) },
                gender.value?.lowercase(),
                address.value,
                companyName.value,
                companyAddress.value,
                designation.value,
                purposeOfLoan.value,
                panCardNumber.value,
                panDocumentName.value,
                aadhaarNumber,
                aadhaarDocumentName.value,
                getProofTypeValue(),
                documentTypeCode(),
                loanType.value,
                ArrayList(selectedDocName.value ?: emptyList()),
                userData.cibilInfo?.creditScore?.toString(),
                false,
                isPanVerified.value,
                if (loanType.value == "LAP") ArrayList(selectedPropertyDocName.value ?: emptyList()) else null
            )
            Log.d(tag, "Request Model: ${Gson().toJson(request)}")
            // The personal request is passed as an empty placeholder. sendDataOnServer reads
            // loanType again to pick which request to send.
            sendDataOnServer(ApplyPersonalLoanReq(), request)
        } else {
            val request = ApplyPersonalLoanReq(
                name.value,
                desiredAmount,
                email.value,
                phoneNumber.value,
                income,
                birthDate.value?.let { DateUtils.formatDateString(it, "dd/MM/yyyy", DateUtils.yyyy_mm_dd) },
                gender.value?.lowercase(),
                address.value,
                companyName.value,
                companyAddress.value,
                designation.value,
                purposeOfLoan.value,
                panCardNumber.value,
                panDocumentName.value,
                aadhaarNumber,
                aadhaarDocumentName.value,
                getProofTypeValue(),
                documentTypeCode(),
                loanType.value,
                ArrayList(selectedDocName.value ?: emptyList()),
                userData.cibilInfo?.creditScore?.toString(),
                false,
                isPanVerified.value
            )
            Log.d(tag, "Request Model : ${Gson().toJson(request)}")
            sendDataOnServer(request, ApplyLAPPersonalLoanReq())
        }
    }

    private fun sendDataOnServer(
        data: ApplyPersonalLoanReq,
        lapData: ApplyLAPPersonalLoanReq
    ) {
        // loading is cleared in finally whether or not the call succeeds. Failures are printed
        // and their message is posted as an alert.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // loanType is read again on the IO thread, so its value at this moment decides the
                // endpoint, not the value prepareData saw.
                val response = if (loanType.value == "LAP") {
                    repository.applyLAPLoan(lapData)
                } else {
                    repository.applyPersonalLoan(data)
                }
                // withContext finishes before finally runs, so handleSendDataResult sees loading
                // still true and it is cleared afterwards.
                withContext(Dispatchers.Main) {
                    handleSendDataResult(response)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _alert.postValue(e.message ?: e.toString())
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * Mirrors isPanVerified for observers and is written only by onPanNumberChanged.
     */
    internal val _panVerifiedStatus = MutableLiveData<Boolean>()
    val panVerifiedStatus: LiveData<Boolean> get() = _panVerifiedStatus

    /**
     * When offline, it posts an alert and returns before loading is raised. The PAN is read inside
     * the coroutine when the request is built.
     */
    fun validatePanNumber() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            val msg = context.resources.getString(R.string.no_internet_connection)
            _alert.postValue(msg)
            return
        }

        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.validatePanNumber(ValidatePanReq(panCardNumber.value))

                withContext(Dispatchers.Main) {
                    validatePanNumberResult(response)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _alert.postValue(e.message ?: e.toString())
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * Matching ignores case, so "abcde1234f" matches a verified "ABCDE1234F". With no verified PAN
     * stored, equals returns false. It uses setValue, so it must run on the main thread.
     */
    fun onPanNumberChanged(newPan: String) {
        val isMatch = newPan.equals(verifiedPanCardNumber.value, ignoreCase = true)
        if (isMatch) {
            isPanVerified.value = true
            _panVerifiedStatus.value = true
        } else {
            isPanVerified.value = false
            _panVerifiedStatus.value = false
        }
    }
}
