package com.synolin.app.view.dashboard

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.synolin.app.R
import com.synolin.app.databinding.ActivityTakeSelfieBinding
import com.synolin.app.view.BaseActivity
import java.io.File

/**
 * Takes a photo with the camera and returns RESULT_OK with the absolute path of the saved .jpg in
 * the extra "selfie_path". The front camera is used first.
 */
class TakeSelfieActivity : BaseActivity() {

    private lateinit var binding: ActivityTakeSelfieBinding
    private var imageCapture: ImageCapture? = null
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_selfie)
        binding.lifecycleOwner = this
        binding.txtMsg.text = getString(R.string.selfie_msg)
        onClick()
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        isPermissionGranted(Manifest.permission.CAMERA, getString(R.string.permission_required)) { granted ->
            if (granted) {
                startCamera()
            } else {
                finish()
            }
        }
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.switchCameraBtn.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
            startCamera()
        }
        binding.txtTakeSelfie.setOnClickListener {
            takeSelfie()
        }
    }

    /**
     * Binds the preview and the capture use case to this activity's lifecycle. A device without
     * a usable camera ends in the catch with an alert.
     */
    private fun startCamera() {
        try {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener({
                try {
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                    imageCapture = ImageCapture.Builder().build()
                    val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showAlertMsg(e.message ?: getString(R.string.something_went_wrong))
                }
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            e.printStackTrace()
            showAlertMsg(e.message ?: getString(R.string.something_went_wrong))
        }
    }

    private fun takeSelfie() {
        val imageCapture = imageCapture ?: return
        // Saved as .jpg, since the profile upload accepts only .jpg/.jpeg/.png names.
        val file = File(cacheDir, "selfie_${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    setResult(RESULT_OK, Intent().putExtra("selfie_path", file.absolutePath))
                    finish()
                }

                override fun onError(exception: ImageCaptureException) {
                    exception.printStackTrace()
                    showAlertMsg(exception.message ?: getString(R.string.something_went_wrong))
                }
            })
    }
}
