/*
 * Lets the user edit profile fields, attach PAN and Aadhaar documents and replace the profile
 * photo, with a ProfileViewModel holding the editable state through data binding. onCreate builds
 * the binding and view model. observer then wires keyboard padding, click handlers and LiveData
 * observers before getUserDetail fills the view model from the UserDataStore flow. All document
 * picks share one OpenDocument launcher whose callback routes by SELECTION_REQ, so that field must
 * be set before each launch. New photos arrive from the photo picker or as a path from
 * TakeSelfieActivity, both end in setProfile, and any isProfileUpdated emission clears the stack
 * into DashboardActivity.
 */
package com.synolin.app.view.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.synolin.app.R
import com.synolin.app.databinding.ActivityEditProfileBinding
import com.synolin.app.model.auth.verify.User
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.BrowserManager
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Constants
import com.synolin.app.utils.FileManager
import com.synolin.app.utils.GlideManager
import com.synolin.app.utils.Navigation
import com.synolin.app.utils.UI
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.view.dashboard.TakeSelfieActivity
import com.synolin.app.viewModel.dashboard.ProfileViewModel
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var viewModel: ProfileViewModel
    private lateinit var activity: Activity
    /**
     * Holds the last non-null user from the data store flow; checkDocumentLink reads it, so it
     * must have been set by a first emission before that runs.
     */
    private lateinit var user: User
    val PAN_REQ = "pan_"
    val AADHAAR_REQ = "aadhaar_"
    /**
     * Tags the pending document pick with PAN_REQ or AADHAAR_REQ; while it is still empty, a
     * returned file matches neither branch and is dropped.
     */
    var SELECTION_REQ: String = ""
    /**
     * Lets only the first collected user emission reach updateUserProfile; it lives per activity
     * instance, so a recreated activity runs that call again.
     */
    private var isFirstTime: Boolean = true

    /**
     * File picker launcher for single file selection.
     * The selected document is copied to a file and handed to the view model
     * as PAN or Aadhaar document depending on [SELECTION_REQ].
     */
    private val selectSingleFilePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                // The tag is also handed to toFile; a null result shows the alert, while a file
                // that does not exist is ignored without a message.
                val file = FileManager.toFile(it, activity, SELECTION_REQ)
                if (file != null) {
                    if (file.exists()) {
                        if (SELECTION_REQ == PAN_REQ) {
                            viewModel.updatePanFile(file)
                        } else if (SELECTION_REQ == AADHAAR_REQ) {
                            viewModel.updatePanAadhaarFile(file)
                        }
                    }
                } else showAlertMsg("We are facing issue to select file, Please try again")
            }
        }

    //Photo Picker PHOTO ONLY
    private var pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // A null path from getRealPathFromURI drops the pick silently, leaving the current
                // photo and profileImageFile unchanged.
                val filePath = FileManager.getRealPathFromURI(activity, uri)
                filePath?.let {
                    setProfile(it)
                }
            }
        }

    /**
     * Expects RESULT_OK with a "selfie_path" string extra; a cancel or a missing extra keeps the
     * current photo.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val returnValue = result.data?.getStringExtra("selfie_path")
                returnValue?.let {
                    Log.e("ProfileFragment", "returnedValue::->${it}")
                    setProfile(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViewModel, because the view model factory is built from this field.
        activity = this
        initViewModel()
        observer()
    }

    private fun initViewModel() {
        // The binding must exist before observer runs, since every observer and click handler
        // writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        val viewModelFactory = ContextViewModelFactory(activity, getMainRepository())
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // view model changes.
        binding.lifecycleOwner = this
    }

    private fun observer() {
        setupScrollView()
        onClick()
        viewModel.apply {
            loading.observe(this@EditProfileActivity) {
                showHideLoading(it)
            }

            alert.observe(this@EditProfileActivity) {
                showAlertMsg(it)
            }

            panDocument.observe(this@EditProfileActivity) {

                // Null or empty hides the label, which is the case after the drawable-end clear
                // sets the value to "".
                binding.txtSelectedPanCard.visibility =
                    if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null file name leaves the previous text; names over 20 characters keep their
                // last 20, so a 26-character name shows characters 7 to 26 and its extension stays
                // visible.
                val fileName = CommonUtils.getProfileFileName(it)
                fileName?.let {
                    binding.txtSelectedPanCard.text =
                        if (fileName.length > 20) fileName.takeLast(20) else fileName
                }
            }

            aadhaarDocument.observe(this@EditProfileActivity) {

                binding.txtSelectedAadhaar.visibility =
                    if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                val fileName = CommonUtils.getProfileFileName(it)
                fileName?.let {
                    binding.txtSelectedAadhaar.text =
                        if (fileName.length > 20) fileName.takeLast(20) else fileName
                }

            }

            // Navigation ignores the emitted value, so any emission leaves this screen.
            isProfileUpdated.observe(this@EditProfileActivity) {
                val navigation = Navigation.getInstance()
                navigation.navigateWithClearStack(activity, DashboardActivity::class.java)
            }

            // Called after every observer is registered, so the first values written by
            // getUserDetail are already observed.
            getUserDetail()

        }
    }

    private fun getUserDetail() {
        // A view model that outlived a configuration change still holds the user's unsaved edits.
        val keepEdits = viewModel.userId.value != null
        // collect suspends for as long as the flow emits, so each newly stored user re-runs the
        // body while the activity's lifecycle scope is active.
        lifecycleScope.launch {
            val flowUserData = UserDataStore.getUserDateFlow(activity)
            flowUserData.collect { user ->

                user?.let {
                    this@EditProfileActivity.user = it
                }

                // keepEdits is captured once before launching, so later emissions also leave the
                // view model's edits untouched.
                if (!keepEdits) {
                    // With a null user, toString on the null id stores the text "null" rather than
                    // a null value.
                    viewModel.userId.value = user?.id.toString()
                    viewModel.fullName.value = user?.name
                    viewModel.email.value = user?.email
                    viewModel.gender.value = user?.gender
                    viewModel.phoneNumber.value = user?.phoneNumber
                    viewModel.address.value = user?.address
                    viewModel.panNumber.value = user?.panNumber
                    viewModel.panDocument.value = user?.panDocument
                    viewModel.aadhaarNumber.value = user?.aadhaarNumber
                    viewModel.aadhaarDocument.value = user?.aadhaarDocument
                    viewModel.userProfileName.value = user?.profileImage
                }
                // A missing profileImage likewise reaches Glide as the string "null".
                GlideManager.loadProfileBlue(
                    activity,
                    user?.profileImage.toString(),
                    binding.imgProfile
                )

                // The delay runs on every emission, even though only the first one passes the
                // isFirstTime check in getUserProfile.
                delay(500)
                getUserProfile(user?.id)

            }
        }
    }

    /**
     * A null userId becomes the string "null" before reaching updateUserProfile; calls after the
     * first do nothing.
     */
    fun getUserProfile(userId: Int?) {
        if (isFirstTime) {
            isFirstTime = false
            val id = userId.toString()
            updateUserProfile(id)
        }
    }

    private fun onClick() {
        binding.btnSave.setOnClickListener {
            hideKeyboard()
            viewModel.onUpdateProfileClicked()
        }

        binding.imgUpdateProfile.setOnClickListener {
            launchTakeSelfieActivity()
        }

        binding.llUploadPanCard.setOnClickListener {
            binding.panCardEditText.clearFocus()
            hideKeyboard(it)
            // The tag must be set before launching, because the picker callback reads it only when
            // the result returns.
            SELECTION_REQ = PAN_REQ
            // Constants.supportedFile is passed as the MIME type array that OpenDocument accepts.
            selectSingleFilePickerLauncher.launch(Constants.supportedFile)
        }

        binding.llUploadAadhaarCard.setOnClickListener {
            binding.aadhaarCardEditText.clearFocus()
            hideKeyboard(it)
            SELECTION_REQ = AADHAAR_REQ
            selectSingleFilePickerLauncher.launch(Constants.supportedFile)
        }

        binding.txtSelectedPanCard.apply {

            // Clearing both values hides the label through the observer, and makes
            // checkDocumentLink fall back to the stored user document.
            setDrawableEndClickListener {
                viewModel.panDocument.value = ""
                viewModel.panNumberFilePath.value = ""
            }

            setOnClickListener {
            }

        }

        binding.txtSelectedAadhaar.apply {

            setDrawableEndClickListener {
                viewModel.aadhaarDocument.value = ""
                viewModel.aadhaarNumberFilePath.value = ""
            }

            setOnClickListener {
            }

        }
    }

    private fun setupScrollView() {
        // Bottom padding equal to the keyboard height keeps the lower fields scrollable above the
        // keyboard; closing it resets the padding to zero.
        UI.observeKeyboardVisibility(
            binding.parentScrollView,
            callback = { isOpen, height ->
                if (isOpen) binding.parentScrollView.setPadding(0, 0, 0, height)
                else binding.parentScrollView.setPadding(0, 0, 0, 0)
            },
        )
    }

    /**
     * Stores the path for upload and previews the same path at once, before anything is saved.
     */
    private fun setProfile(filePath: String) {
        viewModel.profileImageFile.value = filePath
        GlideManager.loadProfileBlue(activity, filePath, binding.imgProfile)
    }

    /**
     * Prefers a newly picked path over the stored user document; a type matching neither tag
     * leaves the path empty.
     */
    private fun checkDocumentLink(type: String) {
        var filePath = ""
        if (type == PAN_REQ) {
            filePath = if (viewModel.panNumberFilePath.value.isNullOrEmpty()) {
                user.panDocument.toString()
            } else {
                viewModel.panNumberFilePath.value.toString()
            }
        }
        if (type == AADHAAR_REQ) {
            filePath = if (viewModel.aadhaarNumberFilePath.value.isNullOrEmpty()) {
                user.aadhaarDocument.toString()
            } else {
                viewModel.aadhaarNumberFilePath.value.toString()
            }
        }
        openDocument(filePath)
    }

    /**
     * Remote paths are opened directly, while local ones must exist as files; an extension outside
     * jpg, png, jpeg and pdf does nothing in either branch.
     */
    private fun openDocument(path: String) {
        val extension = CommonUtils.getFileExtension(path)

        if (CommonUtils.isRemoteFile(path)) {

            when (extension) {
                "jpg", "png", "jpeg" -> {
                    showDeleteDialog(path)
                }

                "pdf" -> {
                    BrowserManager.openPdfInBrowser(activity, path)
                }
            }

        } else {

            val file = File(path)

            if (file.exists()) {
                when (extension) {
                    "jpg", "png", "jpeg" -> {
                        // The absolute path is passed so Glide loads the local file itself.
                        showDeleteDialog(file.absolutePath)
                    }

                    "pdf" -> {
                        BrowserManager.openPdfWithIntent(activity, file)
                    }
                }
            } else showAlertMsg("File not found")
        }
    }


    /**
     * Only previews the image: the imgClose view dismisses the dialog, and because it is
     * cancelable, back or an outside tap also closes it.
     */
    private fun showDeleteDialog(file: String) {
        Log.e("EditProfileActivity", "showDeleteDialog: $file")
        val viewImage = LayoutInflater.from(activity).inflate(R.layout.dialog_preview, null)
        val imgDelete: AppCompatImageView = viewImage.findViewById(R.id.imgClose)
        val imgProfile: AppCompatImageView = viewImage.findViewById(R.id.imageView)

        Glide.with(activity).load(file).fitCenter().into(imgProfile)

        val dialog = AlertDialog.Builder(activity).setView(viewImage).setCancelable(true).create()
        dialog.window?.apply {
            // Removes the default dialog background and stretches it to full width, so only the
            // inflated layout is visible.
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        imgDelete.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun launchTakeSelfieActivity() {
        val intent = Intent(this, TakeSelfieActivity::class.java)
        // The returned path is handled by activityResultLauncher, which passes it on to
        // setProfile.
        activityResultLauncher.launch(intent)
    }

}
