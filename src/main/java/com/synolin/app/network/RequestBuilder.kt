/*
 * Turns local file paths into OkHttp multipart pieces: a text part map holding file_type, plus one
 * or more file parts. The MIME type is guessed from the file name, and only JPEG, PNG or PDF types
 * are accepted. The single-file builder throws on anything else, while the list builder silently
 * drops missing or unsupported files. The Pair results match the PartMap and Part parameters of
 * RetrofitService.uploadFile and uploadFiles.
 */
package com.synolin.app.network

import android.util.Log

import java.io.File
import java.net.URLConnection

import kotlin.io.extension
import kotlin.io.nameWithoutExtension

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBuilder {

    fun prepareUserFieldMap(
        fileType: String,
        filePath: String
    ): Pair<Map<String, RequestBody>, MultipartBody.Part> {
        val map = mutableMapOf<String, RequestBody>()
        map["file_type"] = fileType.toRequestBody("text/plain".toMediaTypeOrNull())

        val file = File(filePath)
        // The guess uses only the name, not the contents. A name with no known extension gives
        // null, which becomes octet-stream and then fails the check below.
        val mimeType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

        val allowedMimeTypes = listOf("image/jpeg", "image/jpg", "image/png", "application/pdf")

        if (mimeType !in allowedMimeTypes) {
            throw IllegalArgumentException("Unsupported file type: $mimeType")
        }

        val fileExt = file.extension
        // Example: photo.png at millisecond 1234 is sent as FILE_1234.png under the part name
        // files, and the original base name is dropped.
        val newFileName = "FILE_${System.currentTimeMillis()}.$fileExt"

        val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
        val multipart = MultipartBody.Part.createFormData("files", newFileName, requestBody)

        return Pair(map, multipart)
    }

    fun prepareFileParts(
        partName: String,
        fileType: String,
        filePaths: List<String>
    ): Pair<Map<String, RequestBody>, List<MultipartBody.Part>> {

        Log.e("RequestBuilder", "partName : " + partName)
        Log.e("RequestBuilder", "fileType : " + fileType)
        Log.e("RequestBuilder", "filePaths : " + filePaths)

        val allowedMimeTypes = listOf("image/jpeg", "image/jpg", "image/png", "application/pdf")

        val map = mutableMapOf<String, RequestBody>()
        map["file_type"] = fileType.toRequestBody("text/plain".toMediaTypeOrNull())

        // Missing files and unsupported types are skipped
        val fileParts = filePaths.mapNotNull { path ->
            val file = File(path)
            if (!file.exists()) return@mapNotNull null

            val mimeType = URLConnection.guessContentTypeFromName(file.name)
            if (mimeType == null || mimeType !in allowedMimeTypes) return@mapNotNull null

            // The base name is kept, so a.pdf at millisecond 1234 becomes FILE_1234_a.pdf. Output
            // keeps input order, minus any skipped paths.
            val fileName = "FILE_${System.currentTimeMillis()}_${file.nameWithoutExtension}.${file.extension}"
            val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())

            MultipartBody.Part.createFormData(partName, fileName, requestBody)
        }

        return Pair(map, fileParts)
    }

}
