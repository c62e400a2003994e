/*
 * Shows and edits the signed-in user's profile. The stored user flows from UserDataStore into the
 * ProfileViewModel LiveData fields that the layout binds to. Picked PAN or Aadhaar files and a
 * selfie path taken from TakeSelfieActivity are written back into the same view model. Save copies
 * the radio group's gender into the view model and then calls onUpdateProfileClicked.
 * SELECTION_REQ must be set before the document picker starts, because the picker result reads it
 * to decide which document the file belongs to.
 */
package com.synolin.app.view.dashboard.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.synolin.app.R
import com.synolin.app.SynoLinApp
import com.synolin.app.databinding.FragmentProfileBinding
import com.synolin.app.model.auth.verify.User
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.BrowserManager
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Constants
import com.synolin.app.utils.Enums
import com.synolin.app.utils.FileManager
import com.synolin.app.utils.GlideManager
import com.synolin.app.utils.UI
import com.synolin.app.view.BaseFragment
import com.synolin.app.view.dashboard.TakeSelfieActivity
import com.synolin.app.viewModel.dashboard.ProfileViewModel
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileFragment : BaseFragment() {
    /**
     * The prefix is passed to FileManager.toFile and is also compared in the picker callback to
     * route the picked file.
     */
    val PAN_REQ = "pan_"
    val AADHAAR_REQ = "aadhaar_"

    lateinit var binding: FragmentProfileBinding
    lateinit var viewModel: ProfileViewModel
    /**
     * Shared between the two upload click handlers and the picker callback, so it holds whichever
     * upload was tapped last.
     */
    var SELECTION_REQ = ""
    lateinit var user: User
    private var isFirstTime = true

   /**
    * Registered as a property initializer so that registration happens while the fragment is
    * created, which registerForActivityResult requires.
    */
   private val selectSingleFilePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            uri?.let {
                val file = FileManager.toFile(it, requireActivity(), SELECTION_REQ)
                if (file != null) {
                    // A converted file that does not exist is dropped silently, with no error
                    // shown.
                    if (file.exists()) {
                        if (SELECTION_REQ == PAN_REQ) {
                            viewModel.updatePanFile(file)
                        } else if (SELECTION_REQ == AADHAAR_REQ) {
                            viewModel.updatePanAadhaarFile(file)
                        }
                    }
                } else {
                    showErrorMessage("We are facing issue to select file, Please try again")

                }

            }
        }

   /**
    * Receives the selfie path from TakeSelfieActivity. Cancelled results and results without the
    * "selfie_path" extra change nothing.
    */
   private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val returnedValue = result.data?.getStringExtra("selfie_path")
                returnedValue?.let {
                    Log.e("ProfileFragment", "returnedValue::->" + it)
                    setProfile(it)
                }
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // The view model is scoped to this fragment, and the factory receives the activity and
        // mainRepository.
        viewModel = ViewModelProvider(
            this,
            ContextViewModelFactory(requireActivity(), mainRepository)
        )[ProfileViewModel::class.java]
        binding.viewModel = viewModel
        // Using the view lifecycle owner stops binding updates once the fragment's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered on each new view lifecycle, so a recreated view gets its own resume observer.
        observeVisibleLifecycle()
        return binding.root
    }

    /**
     * On each resume while online, refreshes the profile of the stored user.
     */
    private fun observeVisibleLifecycle() {
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Only an exact true counts as online; a null connectivity value skips the
                // refresh.
                if (SynoLinApp.instance.connectivityLiveData.value == true) {
                    lifecycleScope.launch {
                        val userData = UserDataStore.getUserDateModel(requireActivity())
                        // With no stored user or no id, no refresh is requested.
                        userData?.id?.let {
                            updateUserProfile(it.toString())
                        }
                    }
                }
            }
        })
    }

    override fun observer() {
        // Clearing the tint lets the radio buttons draw their own button drawables.
        binding.rbMale.buttonTintList = null
        binding.rbFemale.buttonTintList = null
        setupScrollView()
        onClick()

        viewModel.loading.observe(this){ loading->
            showHideLoading(loading)
        }
        viewModel.alert.observe(this) { errorMessage ->
            showAlertMsg(errorMessage)
        }
        viewModel.panDocument.observe(this) {
            // The selected-file label and the hint are shown in turn: an empty or null path shows
            // the hint, and a non-empty path shows the label.
            binding.txtSelectedPanCard.isVisible = it.isNullOrEmpty().not()
            binding.txtPanFileHint.isVisible = it.isNullOrEmpty()
            CommonUtils.getProfileFileName(it)?.let {
                // Only the last 20 characters of the name are shown. For example, a 30-character
                // name loses its first 10 characters.
                binding.txtSelectedPanCard.text = it.takeLast(20)
            }
        }



        viewModel.aadhaarDocument.observe(this) {
            binding.txtSelectedAadhaar.isVisible = it.isNullOrEmpty().not()
            binding.txtAadhaarFileHint.isVisible = it.isNullOrEmpty()
            CommonUtils.getProfileFileName(it)?.let {
                binding.txtSelectedAadhaar.text = it.takeLast(20)
            }
        }
        // Runs after the observers are attached, so values loaded from the store reach the
        // document labels.
        getUserDetail()
    }

    private fun updateGender() {
        // When no button is checked, checkedRadioButtonId matches none of the ids and gender
        // becomes an empty string.
        viewModel.gender.value = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.rbMale -> Enums.Gender.MALE.value
            R.id.rbFemale -> Enums.Gender.FEMALE.value
            R.id.rbOther -> Enums.Gender.OTHER.value
            else -> ""
        }
    }


    private fun getUserDetail() {
        lifecycleScope.launch {
            // Collection continues for as long as the fragment's lifecycleScope is active. Each
            // emission overwrites every profile field in the view model, including any unsaved
            // edits.
            UserDataStore.getUserDateFlow(requireActivity()).collect { user ->
                user?.let {
                    // user is only assigned for a non-null emission. Code that reads it before the
                    // first one would throw UninitializedPropertyAccessException.
                    this@ProfileFragment.user = it
                }
                // For a null user this stores the text "null", because toString is called on the
                // null id.
                viewModel.userId.value = user?.id.toString()
                viewModel.fullName.value = user?.name
                viewModel.email.value = user?.email
                viewModel.phoneNumber.value = user?.phoneNumber
                viewModel.address.value = user?.address
                viewModel.gender.value = user?.gender
                viewModel.panNumber.value = user?.panNumber
                viewModel.panDocument.value = user?.panDocument
                viewModel.aadhaarNumber.value = user?.aadhaarNumber
                viewModel.aadhaarDocument.value = user?.aadhaarDocument
                viewModel.userProfileName.value = user?.profileImage
                GlideManager.loadProfileBlue(
                    requireActivity(),
                    user?.profileImage.toString(),
                    binding.imgProfile
                )
                // Runs after gender is written to the view model, because it reads that value
                // back.
                setGenderData()

                // Holds the collector for 500 ms before it takes the next emission.
                delay(500)
            }
        }
    }

    internal fun setGenderData() {
        // A gender that matches none of the three values (null or empty) leaves the current radio
        // selection as it is.
        viewModel.gender.value.let { gender ->
            if (gender.equals(Enums.Gender.MALE.value)) {
                binding.rbMale.isChecked = true
            } else if (gender.equals(Enums.Gender.FEMALE.value)) {
                binding.rbFemale.isChecked = true
            } else if (gender.equals(Enums.Gender.OTHER.value)) {
                binding.rbOther.isChecked = true
            }
        }
    }

   private fun getUserProfile(integer: Int?) {
        if (isFirstTime) {
            isFirstTime = false
        }
    }

    private fun onClick() {
        // Attaches the Aadhaar formatter once, when the click handlers are wired from observer().
        binding.aadhaarCardEditText.enableAadhaarFormatting()
        CommonUtils.setupPanCardKeyboard(binding.panCardEditText)
        binding.btnSave.setOnClickListener {
            hideKeyboard(requireActivity())
            // The radio choice is copied into the view model before the save call, so the save
            // sees the current selection.
            updateGender()
            viewModel.onUpdateProfileClicked()
        }

        binding.imgUpdateProfile.setOnClickListener {
            launchTakeSelfieActivity()
        }


        binding.llUploadPanCard.setOnClickListener {
            binding.panCardEditText.clearFocus()
            hideKeyboard(it)
            // Set before the picker launches so that the result callback knows which document the
            // file belongs to.
            SELECTION_REQ = PAN_REQ
            selectSingleFilePickerLauncher.launch(Constants.supportedFile)
        }
        binding.llUploadAadhaarCard.setOnClickListener {
            binding.aadhaarCardEditText.clearFocus()
            hideKeyboard(it)
            SELECTION_REQ = AADHAAR_REQ
            selectSingleFilePickerLauncher.launch(Constants.supportedFile)
        }

        binding.txtSelectedPanCard.setDrawableEndClickListener {
            // Clears both the shown document and any newly picked path. The panDocument observer
            // then shows the upload hint again.
            viewModel.panDocument.value = ""

            viewModel.panNumberFilePath.value = ""
        }
        binding.txtSelectedPanCard.setOnClickListener {
        }

        binding.txtSelectedAadhaar.setDrawableEndClickListener {
            // Same as the PAN case: the Aadhaar observer switches back to the hint once the value
            // is empty.
            viewModel.aadhaarDocument.value = ""
            viewModel.aadhaarNumberFilePath.value = ""
        }
        binding.txtSelectedAadhaar.setOnClickListener {
        }
    }

    /**
     * Pads the scroll view by the keyboard height while the keyboard is shown.
     */
    private fun setupScrollView() {
        UI.observeKeyboardVisibility(binding.parentScrollView) { isVisible, height ->
            if (isVisible) {
                binding.parentScrollView.setPadding(0, 0, 0, height)
            } else {
                binding.parentScrollView.setPadding(0, 0, 0, 0)
            }
        }
    }



    private fun setProfile(filePath: String) {
        // The path goes into profileImageFile and is shown right away, before any save.
        viewModel.profileImageFile.value = filePath
        GlideManager.loadProfileBlue(requireActivity(), filePath, binding.imgProfile as AppCompatImageView)
    }

    /**
     * checkDocumentLink()
     * Resolves the document path for the given type, preferring a newly picked file
     * over the stored one, and opens it.
     *
     * @param type PAN_REQ or AADHAAR_REQ
     */
    private fun checkDocumentLink(type: String) {
        var path = ""
        if (type == PAN_REQ) {
            // Reads the user property, so it needs at least one non-null emission from
            // getUserDetail before it runs.
            val returnedValue = viewModel.panNumberFilePath.value
            path = if (!returnedValue.isNullOrEmpty()) {
                returnedValue.toString()
            } else {
                user.panDocument.toString()
            }
        } else if (type == AADHAAR_REQ) {
            val returnedValue = viewModel.aadhaarNumberFilePath.value
            path = if (!returnedValue.isNullOrEmpty()) {
                viewModel.aadhaarNumberFilePath.value.toString()
            } else {
                user.aadhaarDocument.toString()
            }
        }

        openDocument(path)
    }

    /**
     * Open Document
     * Images are shown in a preview dialog, PDFs are opened externally:
     * remote PDFs in the browser, local ones with an intent.
     * A local path must point to an existing file.
     */
    private fun openDocument(path: String) {
        val fileExtension = CommonUtils.getFileExtension(path)

        // Case 1: It's a remote file (URL)
        if (CommonUtils.isRemoteFile(path)) {
                    // Only the exact lowercase extensions listed here are handled. Any other
                    // extension does nothing.
                    when (fileExtension) {
                        "jpg", "png", "jpeg" -> {
                            showDeleteDialog(path)
                        }

                        "pdf" -> {
                            BrowserManager.openPdfInBrowser(requireActivity(), path)
                        }

                        else -> {
                            // Unsupported file
                        }
                    }

        }

        // Case 2: It's a local file path
        else {
            val file = File(path)
            // A missing local file stops here with an alert, before the extension is checked.
            if (!file.exists()) {
                showAlertMsg("File not found")
                return
            }

            when (fileExtension) {
                "jpg", "png", "jpeg" -> {
                    showDeleteDialog(file.absolutePath)
                }

                "pdf" -> {
                    BrowserManager.openPdfWithIntent(requireActivity(), file)
                }

                else -> {
                    // Unsupported file
                }
            }
        }
    }


    private fun showDeleteDialog(file: String) {
        // Builds a preview only: the image is loaded with Glide and scaled to fit, inside a
        // cancellable dialog.
        Log.e(tag, "showDeleteDialog: $file")
        val dialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_preview, null)
        val imgClose = dialogView.findViewById<AppCompatImageView>(R.id.imgClose)
        val imageView = dialogView.findViewById<AppCompatImageView>(R.id.imageView)
        Glide.with(requireActivity())
            .load(file)
            .fitCenter()
            .into(imageView)
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(dialogView)
            .setCancelable(true)
            .create()
        val window = dialog.window
        // The transparent background and full-width layout let the inflated preview layout draw
        // its own frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun launchTakeSelfieActivity() {
        // The result comes back through activityResultLauncher, which reads the selfie path.
        val intent = Intent(requireContext(), TakeSelfieActivity::class.java)
        activityResultLauncher.launch(intent)
    }


    fun AppCompatEditText.enableAadhaarFormatting() {
        this.addTextChangedListener(object : TextWatcher {
            // Holds the last text this watcher wrote itself, so the change caused by its own
            // setText is ignored.
            private var current = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""

                // Returning on equal text stops the watcher from reformatting its own output.
                if (input == current) return

                // The listener is removed while setText runs and added back afterwards. Without
                // this, each setText would call afterTextChanged again.
                this@enableAadhaarFormatting.removeTextChangedListener(this)
                try {
                    // Only hyphens are removed, so other characters stay and are counted toward
                    // the 12.
                    val digitsOnly = input.replace("-", "")
                    // For example, "123456789012345" is cut to "123456789012".
                    val trimmed = if (digitsOnly.length > 12) digitsOnly.substring(
                        0,
                        12
                    ) else digitsOnly

                    val formatted = buildString {
                        trimmed.forEachIndexed { index, char ->
                            append(char)
                            // A hyphen follows every fourth character except the last one. So
                            // "123456789012" becomes "1234-5678-9012", and "12345678" becomes
                            // "1234-5678" with no trailing hyphen.
                            if ((index + 1) % 4 == 0 && index != trimmed.lastIndex) {
                                append("-")
                            }
                        }
                    }

                    current = formatted
                    this@enableAadhaarFormatting.setText(current)
                    // The cursor moves to the end, because inserted hyphens shift the earlier
                    // position.
                    this@enableAadhaarFormatting.setSelection(current.length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Runs even after a caught exception, so the watcher stays attached.
                this@enableAadhaarFormatting.addTextChangedListener(this)
            }
        })
    }

}
