/*
 * Validates a profile form held in LiveData fields, uploads up to three local files one after
 * another, then sends the full profile and stores the user that comes back. The chain runs
 * onUpdateProfileClicked, uploadProfileImage, uploadPanDocument, uploadAadhaarDocument,
 * uploadWholeData and then updateUserSession. Each upload step goes straight to the next step when
 * it has no local path, and stops the chain on any failure. A successful upload replaces the
 * matching field with the returned object URL, so the final request carries remote URLs instead of
 * local paths. The loading flag stays true across the chained steps, and only errors or the final
 * request clear it.
 */
package com.synolin.app.viewModel.dashboard

import android.content.Context
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.SynoLinApp
import com.synolin.app.model.auth.verify.Data
import com.synolin.app.model.auth.verify.VerifyOtpRes
import com.synolin.app.model.fileUpload.FileUploadRes
import com.synolin.app.model.updateProfile.UpdateProfileReq
import com.synolin.app.network.MainRepository
import com.synolin.app.network.RequestBuilder
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.NetworkUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context supplies string resources, the network check and user storage.
 */
class ProfileViewModel(
    private val context: Context,
    private val repository: MainRepository
) : ViewModel() {

    /**
     * Set true before each network step and set false by upload errors or by the final request's
     * finally block, so it spans the whole chain.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds either localized validation messages or server and exception messages. It is posted
     * with postValue, so it can be set from any thread.
     */
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> get() = _alert

    var userId: MutableLiveData<String> = MutableLiveData()
    var fullName: MutableLiveData<String> = MutableLiveData()
    var email: MutableLiveData<String> = MutableLiveData()
    var gender: MutableLiveData<String> = MutableLiveData()
    var address: MutableLiveData<String> = MutableLiveData()
    var phoneNumber: MutableLiveData<String> = MutableLiveData()
    var panNumber: MutableLiveData<String> = MutableLiveData()
    var panDocument: MutableLiveData<String> = MutableLiveData()
    /**
     * Keeps the local PAN file path for uploading, while panDocument is later replaced by the
     * uploaded URL.
     */
    var panNumberFilePath: MutableLiveData<String> = MutableLiveData()
    var aadhaarNumber: MutableLiveData<String> = MutableLiveData()
    var aadhaarDocument: MutableLiveData<String> = MutableLiveData()
    var aadhaarNumberFilePath: MutableLiveData<String> = MutableLiveData()


    /**
     * Receives the uploaded profile image URL, which is sent as profileImage in the final request.
     */
    var userProfileName: MutableLiveData<String> = MutableLiveData()
    /**
     * The local profile image path. The literal string "null" is treated the same as unset.
     */
    var profileImageFile: MutableLiveData<String> = MutableLiveData()


    /**
     * Posted true only after a returned user has been saved and the session refreshed.
     */
    private val _isProfileUpdated = MutableLiveData<Boolean>()
    val isProfileUpdated: LiveData<Boolean> get() = _isProfileUpdated

    /**
     * Stores the path in both fields: panDocument passes the "uploaded" validation, and
     * panNumberFilePath is what the upload step reads.
     */
    fun updatePanFile(file: File) {
        panDocument.value = file.absolutePath
        panNumberFilePath.value = file.absolutePath
    }

    /**
     * Same dual assignment for the Aadhaar file. aadhaarDocument later becomes the remote URL.
     */
    fun updatePanAadhaarFile(file: File) {
        aadhaarDocument.value = file.absolutePath
        aadhaarNumberFilePath.value = file.absolutePath
    }

    fun onUpdateProfileClicked() {
        val panNo = panNumber.value?.trim()
        // Trims the input and strips hyphens before the length check, so "1234-5678-9012" becomes
        // a 12-digit value and passes. Spaces inside the number are not removed.
        val adhaarNum = aadhaarNumber.value?.trim() ?: ""
        val adhaarNo = cleanAadhaar(adhaarNum)

        // Validate name
        if (fullName.value.isNullOrEmpty()) {
            _alert.postValue(context.getString(R.string.error_enter_full_name))
            return
        }

        // Validate email
        if (email.value.isNullOrEmpty()) {
            _alert.postValue(context.getString(R.string.error_enter_email))
            return
        }

        // Validate gender
        if (gender.value.isNullOrEmpty()) {
            _alert.postValue(context.getString(R.string.error_select_gender))
            return
        }

        // Validate email format
        if (!Patterns.EMAIL_ADDRESS.matcher(email.value!!).matches()) {
            _alert.postValue(context.getString(R.string.error_invalid_email))
            return
        }

        // Validate address
        if (address.value.isNullOrEmpty()) {
            _alert.postValue(context.getString(R.string.error_enter_address))
            return
        }

        // Validate PanCard
        if (panNumber.value.isNullOrEmpty()) {
            _alert.postValue(context.getString(R.string.error_enter_pan_number))
            return
        }

        // Validate PanCard
        if (panNo != null && panNo.length != 10) {
            _alert.postValue(context.getString(R.string.error_enter_10_digit_pan_number))
            return
        }

        // Validate PanCard
        if (panDocument.value.isNullOrEmpty()) {
            _alert.postValue(context.getString(R.string.error_upload_pan_file))
            return
        }

        // Validate Aadhaar Number
        if (aadhaarNumber.value.isNullOrEmpty()) {
            _alert.postValue(context.getString(R.string.error_enter_aadhaar_number))
            return
        }

        // Validate Aadhaar Number length
        if (adhaarNo.length != 12) {
            _alert.postValue(context.getString(R.string.error_enter_aadhaar_number_12))
            return
        }

        // Validate Aadhaar file
        if (aadhaarDocument.value.isNullOrEmpty()) {
            _alert.postValue(context.getString(R.string.error_upload_aadhaar_file))
            return
        }

        // Connectivity is checked once, before the chain starts. Later steps do not check it
        // again.
        if (NetworkUtil.isNetworkAvailable(context)) {
            uploadProfileImage()
        } else {
            _alert.postValue(context.getString(R.string.no_internet_connection))
        }
    }

    private fun uploadProfileImage() {
        val localUrl = profileImageFile.value
        // The profile image is optional. With no path, the chain continues directly with the PAN
        // document.
        if (localUrl == null || localUrl == "null" || localUrl.isEmpty()) {
            Log.d("UploadFlow", "Skipping profile upload - no file selected")
            uploadPanDocument()
            return
        }
        // Set on the calling thread before the coroutine starts, so the UI shows progress
        // immediately.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The field name tells the server which document this file is. It is the only
                // difference between the three upload steps.
                val (fieldMap, imagePart) = RequestBuilder.prepareUserFieldMap("profile_image", localUrl)
                val result = repository.uploadFile(fieldMap, imagePart)

                // Results are handled on the main thread because the success branch assigns
                // LiveData with .value, which must run on the main thread.
                withContext(Dispatchers.Main) {
                    result.fold(
                        onSuccess = {
                            val response: FileUploadRes = Gson().fromJson(it, FileUploadRes::class.java)
                            when (response.statusCode) {
                                200 -> {
                                    // Takes the first returned object URL. An empty data list
                                    // throws, which the outer catch handles by clearing loading
                                    // without an alert.
                                    userProfileName.value = response.data[0].s3ObjectUrl
                                    uploadPanDocument()
                                }
                                else -> {
                                    loading.postValue(false)
                                    _alert.postValue(response.message)
                                }
                            }
                        },
                        onFailure = {
                            loading.postValue(false)
                            _alert.postValue(it.message ?: "Failed to get data")
                            Log.e("ProfileViewModel", "failed : ${it.message ?: "Failed to get data"}")
                        }
                    )
                }
            } catch (e: Exception) {
                // Catches exceptions from the request, from JSON parsing or from the main-thread
                // block, since withContext rethrows into this try. Only loading is reset and the
                // user sees no message.
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    private fun uploadPanDocument() {
        // toString turns an unset value into "null", which the string comparison below catches.
        val localUrl = panNumberFilePath.value.toString()
        if (localUrl == null || localUrl == "null" || localUrl.isEmpty()) {
            uploadAadhaarDocument()
            return
        }
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val (fieldMap, imagePart) = RequestBuilder.prepareUserFieldMap("pan_card", localUrl)
                val result = repository.uploadFile(fieldMap, imagePart)

                withContext(Dispatchers.Main) {
                    result.fold(
                        onSuccess = {
                            val response: FileUploadRes = Gson().fromJson(it, FileUploadRes::class.java)
                            when (response.statusCode) {
                                200 -> {
                                    // Replaces the local path with the remote URL, so panCardImage
                                    // in the final request is the uploaded location.
                                    panDocument.value = response.data[0].s3ObjectUrl
                                    uploadAadhaarDocument()
                                }
                                else -> {
                                    loading.postValue(false)
                                    _alert.postValue(response.message)
                                }
                            }
                        },
                        onFailure = {
                            loading.postValue(false)
                            _alert.postValue(it.message ?: "Failed to get data")
                            Log.e("ProfileViewModel", "failed : ${it.message ?: "Failed to get data"}")
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    private fun uploadAadhaarDocument() {
        // If this path is unset, the chain moves on to the final request without an Aadhaar
        // upload.
        val localUrl = aadhaarNumberFilePath.value.toString()
        if (localUrl == null || localUrl == "null" || localUrl.isEmpty()) {
            uploadWholeData()
            return
        }
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val (fieldMap, imagePart) = RequestBuilder.prepareUserFieldMap("aadhar_card", localUrl)
                val result = repository.uploadFile(fieldMap, imagePart)

                withContext(Dispatchers.Main) {
                    result.fold(
                        onSuccess = {
                            val response: FileUploadRes = Gson().fromJson(it, FileUploadRes::class.java)
                            when (response.statusCode) {
                                200 -> {
                                    // From here the chain ends with the profile request. There is
                                    // no further upload step.
                                    aadhaarDocument.value = response.data[0].s3ObjectUrl
                                    uploadWholeData()
                                }
                                else -> {
                                    loading.postValue(false)
                                    _alert.postValue(response.message)
                                }
                            }
                        },
                        onFailure = {
                            loading.postValue(false)
                            _alert.postValue(it.message ?: "Failed to get data")
                            Log.e("ProfileViewModel", "failed : ${it.message ?: "Failed to get data"}")
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }


    /**
     * Removes hyphens only. Validation and the request both use this same normalization.
     */
    private fun cleanAadhaar(aadhaarNumber: String): String {
        return aadhaarNumber.replace("-", "")
    }

    private fun uploadWholeData() {
        // Recomputed here because the validated value is not stored. The result matches the one
        // checked in onUpdateProfileClicked.
        val adhaarNum = aadhaarNumber.value?.trim() ?: ""
        val adhaarNo = cleanAadhaar(adhaarNum)
        // Collects the current field values at call time. Document and image fields hold the URLs
        // written by the successful upload steps, or the local values when an upload was skipped.
        val data = UpdateProfileReq(
            name = fullName.value,
            email = email.value, phone = phoneNumber.value, address = address.value, panCard = panNumber.value,
            panCardImage = panDocument.value,
            aadhaarCard = adhaarNo, aadhaarCardImage = aadhaarDocument.value, profileImage = userProfileName.value, gender = gender.value
        )

        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // This local name shadows the LiveData property for the rest of the coroutine.
                val userId = userId.value.toString()
                val result = repository.updateUserProfile(userId, data)

                withContext(Dispatchers.Main) {
                    result.fold(
                        onSuccess = { responseJson ->
                            val response = Gson().fromJson(responseJson, VerifyOtpRes::class.java)
                            when (response.statusCode) {
                                200 -> {
                                    // The server message is shown on success as well as on error
                                    // status codes.
                                    _alert.postValue(response.message)
                                    if (response != null) {
                                        updateUserSession(response.data)
                                    } else {
                                        Log.e("ProfileViewModel", "update user profile data mode is null")
                                    }
                                }
                                else -> _alert.postValue(response.message)
                            }
                        },
                        onFailure = {
                            Log.e("ProfileViewModel", "updateUserProfile():Failed : ${it.message ?: "Failed to get data"}")
                            _alert.postValue(it.message ?: "Failed to get data")
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Clears loading on every outcome of the final request: success, failure result or
                // exception.
                loading.postValue(false)
            }
        }
    }

    /**
     * Runs on the main-thread scope. If data or its user is null, nothing is saved and
     * isProfileUpdated is not posted. Saving the user comes before the app session refresh, so the
     * refresh can read the new data.
     */
    private fun updateUserSession(data: Data?) {
        viewModelScope.launch {
            data?.user?.let {
                UserDataStore.saveUserData(it, context)
                SynoLinApp.instance.updateUserSession()
                _isProfileUpdated.postValue(true)
            }
        }
    }

}
