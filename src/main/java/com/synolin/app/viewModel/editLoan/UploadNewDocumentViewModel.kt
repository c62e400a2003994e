/*
 * Collects replacement files for rejected PAN, Aadhaar, income-proof and property documents,
 * checks that each rejected item has one, and uploads them as a fixed chain. The chain runs PAN,
 * then Aadhaar, then income proof, then property. A stage whose flag is false or whose file is
 * absent calls the next stage directly; a stage that uploads passes this view model to a task or
 * result object on an IO coroutine. Each patch sends the new URLs for loanId and hands the
 * response to a result handler on the main dispatcher, with loading raised before and lowered
 * after, failures included.
 */
package com.synolin.app.viewModel.editLoan

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synolin.app.R
import com.synolin.app.model.uploadNewDocument.PatchPanAadhaarDocumentReq
import com.synolin.app.model.uploadNewDocument.UploadNewDocReq
import com.synolin.app.network.MainRepository
import com.synolin.app.network.RequestBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadNewDocumentViewModel(
    private val context: Context,
    internal val repository: MainRepository
) : ViewModel() {
    /**
     * Log tag used by deleteFile.
     */
    internal val tag = "UploadNewDocumentViewModel"

    /**
     * Internal, so code elsewhere in the module can post alert text; validation posts at most one
     * message per call.
     */
    internal val _alert = MutableLiveData<String>()
    val alert: LiveData<String> get() = _alert
    /**
     * Only allAreDone writes this, and only ever with true.
     */
    private val _allDocumentReUploadedSuccessfully = MutableLiveData<Boolean>()
    val allDocumentReUploadedSuccessfully : LiveData<Boolean> get() =_allDocumentReUploadedSuccessfully

    /**
     * Set to true before each background upload or patch and back to false when it finishes or
     * throws.
     */
    var loading = MutableLiveData(false)
    val loanId = MutableLiveData<String>()
    val proofType = MutableLiveData<String>()
    val documentTypeForIncomeProof = MutableLiveData<String>()
    val documentTypeForPropertyProof = MutableLiveData<String>()

    private val panCardFilePath = MutableLiveData<String>()
    val panDocumentName = MutableLiveData<String>()
    private val aadhaarCardFilePath = MutableLiveData<String>()
    val aadhaarDocumentName = MutableLiveData<String>()

    // Income proof documents
    val selectedDocFiles = MutableLiveData<List<String>>()
    internal val selectedDocName = MutableLiveData<List<String>>()

    // Property proof documents
    val selectedPropertyDocFiles = MutableLiveData<List<String>>()
    internal val selectedPropertyDocName = MutableLiveData<List<String>>()

    /**
     * Set from outside; each flag decides both whether validation demands a selection and whether
     * its upload stage runs.
     */
    var isPanRejected = false
    var isAadhaarRejected = false
    var isDocumentRejected = false
    var isPropertyDocumentRejected = false

    /**
     * Sent with the PAN and Aadhaar patch requests respectively.
     */
    var panNumber: String = ""
    var aadhaarNumber: String = ""

    /**
     * updateFile uses setValue, so this and the other single-file setters must run on the main
     * thread.
     */
    fun updatePanFile(file: File) {
        updateFile(file, panCardFilePath, panDocumentName)
    }

    fun deletePanDocument() {
        clearFile(panCardFilePath, panDocumentName)
    }

    fun updatePanAadhaarFile(file: File) {
        updateFile(file, aadhaarCardFilePath, aadhaarDocumentName)
    }

    fun deleteAadhaarDocument() {
        clearFile(aadhaarCardFilePath, aadhaarDocumentName)
    }

    /**
     * postValue applies the list later on the main thread, so reading selectedDocFiles.value right
     * after this can still return the previous list.
     */
    fun updateSelectedDocument(list: List<String>) {
        selectedDocFiles.postValue(list)
    }

    fun updateSelectedPropertyDocument(list: List<String>) {
        selectedPropertyDocFiles.postValue(list)
    }

    fun deleteDocument(filePath: String) {
        deleteFile(filePath, selectedDocFiles)
    }

    fun deletePropertyDocument(filePath: String) {
        deleteFile(filePath, selectedPropertyDocFiles)
    }

    /**
     * Checks run in the order PAN, Aadhaar, income, property, and the first rejected item with no
     * selection posts its alert and returns false. Items not rejected are never checked, so with
     * all four flags false this returns true.
     */
    fun isValidateDocuments(): Boolean {
        if (isPanRejected) {
            if (panCardFilePath.value.isNullOrEmpty()) {
                _alert.postValue(context.getString(R.string.please_select_pan_card_file))
                return false
            }
        }

        if (isAadhaarRejected) {
            if (aadhaarCardFilePath.value.isNullOrEmpty()) {
                _alert.postValue(context.getString(R.string.please_select_aadhaar_card_file))
                return false
            }
        }

        if (isDocumentRejected) {
            if (selectedDocFiles.value.isNullOrEmpty()) {
                _alert.postValue(context.getString(R.string.please_select_income_proof_file))
                return false
            }
        }

        if (isPropertyDocumentRejected) {
            if (selectedPropertyDocFiles.value.isNullOrEmpty()) {
                _alert.postValue(context.getString(R.string.please_select_property_document_file))
                return false
            }
        }

        return true
    }

    // ==================== File Management ====================

    private fun updateFile(file: File, pathLiveData: MutableLiveData<String>, nameLiveData: MutableLiveData<String>) {
        // Both LiveData receive the full absolute path.
        pathLiveData.value = file.absolutePath
        nameLiveData.value = file.absolutePath
    }

    private fun clearFile(pathLiveData: MutableLiveData<String>, nameLiveData: MutableLiveData<String>) {
        // Cleared means the empty string rather than null; isNullOrEmpty and File("").exists()
        // both treat it as no file.
        pathLiveData.value = ""
        nameLiveData.value = ""
    }

    private fun deleteFile(filePath: String, liveData: MutableLiveData<List<String>>) {
        // Works on a copy so that a new list instance, not the stored one, is assigned back.
        val files = liveData.value.orEmpty().toMutableList()
        try {
            val file = File(filePath)
            // The disk delete result is ignored; the list entry is still removed even if the file
            // was missing or could not be deleted.
            if (file.exists()) file.delete()

            // remove drops only the first equal entry, so a path listed twice stays once.
            if (files.remove(filePath)) {
                liveData.value = files
                Log.d(tag, "Deleted: $filePath")
            } else {
                Log.w(tag, "File not found in list: $filePath")
            }
        } catch (e: SecurityException) {
            Log.e(tag, "Permission denied for: $filePath", e)
        } catch (e: Exception) {
            Log.e(tag, "Failed to delete: $filePath", e)
        }
    }


    //  Make Request Data and Upload
    fun uploadPanFile() {
        val panFilePath = panCardFilePath.value.toString()
        if (isPanRejected && File(panFilePath).exists()) {
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                // Resolves to the String overload, not a recursive call to this method.
                uploadPanFile(panFilePath)
            }
        } else {
            uploadAadhaarFile()
        }
    }

    /**
     * Called by UploadPanFile with the first returned entry's URL; a null URL is sent as an empty
     * string.
     */
    internal fun patchNewPanDocument(newUrl: String?) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The PAN request ends with an empty string, where the Aadhaar request sends the
                // re_upload_after_reject text.
                val req = PatchPanAadhaarDocumentReq(
                    "ADD", "PAN", panNumber, arrayListOf(newUrl ?: ""), ""
                )
                // loanId must be set first; a null value is sent as the text null because of
                // toString.
                val response = repository.patchPanAadhaarLoanDocument(loanId.value.toString(), req)
                // The handler runs on the main thread; postValue there still defers the loading
                // change.
                withContext(Dispatchers.Main) {
                    loading.postValue(false)
                    PatchPanDocumentResult(response, this@UploadNewDocumentViewModel).handle()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    /**
     * Same shape as the PAN stage: upload through UploadAadhaarFileTask when rejected and present,
     * otherwise go on to income proof.
     */
    internal fun uploadAadhaarFile() {
        val aadhaarFilePath = aadhaarCardFilePath.value.toString()
        if (isAadhaarRejected && File(aadhaarFilePath).exists()) {
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                UploadAadhaarFileTask(aadhaarFilePath, this@UploadNewDocumentViewModel).run()
            }
        } else {
            readyToUploadIncomeProof()
        }
    }

    internal fun patchNewAadhaarCardDocument(newUrl: String?) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val req = PatchPanAadhaarDocumentReq(
                    "ADD", "AADHAR", aadhaarNumber, arrayListOf(newUrl ?: ""),
                    context.getString(R.string.re_upload_after_reject)
                )
                val response = repository.patchPanAadhaarLoanDocument(loanId.value.toString(), req)
                withContext(Dispatchers.Main) {
                    loading.postValue(false)
                    PatchAadhaarCardResult(response, this@UploadNewDocumentViewModel).handle()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    internal fun readyToUploadIncomeProof() {
        uploadIncomeProofFiles()
    }

    /**
     * All selected paths go in one request: prepareFileParts builds the parts under the name files
     * together with proofType, and its pair result is split into parts and enabledFields.
     */
    private fun uploadIncomeProofFiles() {
        val fileUrlList = selectedDocFiles.value
        // A null or empty list skips this stage even when the income proof is rejected.
        if (isDocumentRejected && !fileUrlList.isNullOrEmpty()) {
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val(parts,enabledFields) = RequestBuilder.prepareFileParts("files",proofType.value.toString(),fileUrlList)

                    val response = repository.uploadFiles(parts,enabledFields)
                    withContext(Dispatchers.Main) {
                        loading.postValue(false)
                        UploadIncomeProofFilesResult(response, this@UploadNewDocumentViewModel).handle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    loading.postValue(false)
                }
            }
        } else {
            checkIsApplyForLAP()
        }
    }

    /**
     * A null list value is sent as an empty list, copied into a new ArrayList.
     */
    internal fun patchIncomeProof(newUrlList: MutableLiveData<List<String>>) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // documentTypeForIncomeProof is passed as is and may be null, while proofType is
                // turned into a string.
                val req = UploadNewDocReq(
                    "ADD", documentTypeForIncomeProof.value,
                    proofType.value.toString(), "", ArrayList(newUrlList.value ?: emptyList()),
                    context.getString(R.string.re_upload_after_reject)
                )
                val response = repository.patchLoanDocument(loanId.value.toString(), req)
                withContext(Dispatchers.Main) {
                    loading.postValue(false)
                    PatchIncomeProofResult(response, this@UploadNewDocumentViewModel).handle()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    internal fun checkIsApplyForLAP() {
        uploadPropertyFiles()
    }

    private fun uploadPropertyFiles() {
        val fileUrlList = selectedPropertyDocFiles.value
        // As with income proof, both the flag and a non-empty list are needed for this stage to
        // upload.
        if (isPropertyDocumentRejected && !fileUrlList.isNullOrEmpty()) {
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                // Resolves to the list overload, not a recursive call to this no-argument method.
                uploadPropertyFiles(fileUrlList)
            }
        } else {
            allAreDone()
        }
    }

    internal fun patchPropertyDocument(newUrlList: MutableLiveData<List<String>>) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val req = UploadNewDocReq(
                    "ADD", documentTypeForPropertyProof.value,
                    "salaried", "", ArrayList(newUrlList.value ?: emptyList()),
                    context.getString(R.string.re_upload_after_reject)
                )
                val response = repository.patchLoanDocument(loanId.value.toString(), req)
                withContext(Dispatchers.Main) {
                    loading.postValue(false)
                    PatchPropertyDocumentResult(response, this@UploadNewDocumentViewModel).handle()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    /**
     * With all four flags false, uploadPanFile reaches this through every skip branch
     * synchronously, for example PAN to Aadhaar to income to property to here, without starting
     * any coroutine.
     */
    internal fun allAreDone() { _allDocumentReUploadedSuccessfully.postValue(true) }

}
