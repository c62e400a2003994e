/*
 * Resolves content URIs into a filesystem path, a display name or a private copy in the app cache,
 * and deletes cached files by name prefix. toFile asks getFileExtension for a suffix derived from
 * the MIME type, then streams the URI's bytes into a new temp file in cacheDir. cleanupTempFiles
 * only deletes files whose names start with "tempFile", so it removes toFile's copies only when
 * the fileType prefix passed to toFile starts with that text.
 */
package com.synolin.app.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

object FileManager {

    /**
     * Get real file path from URI
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // When the query returns null, moveToFirst is not true and the result is null. A
            // missing DATA column makes getColumnIndexOrThrow throw past this method, but finally
            // still closes the cursor.
            if (cursor?.moveToFirst() == true) cursor?.getString(columnIndex ?: -1) else null
        } finally {
            cursor?.close()
        }
    }

    /**
     * Get file name and extension
     */
    fun getFileNameAndExtension(file: File): Pair<String, String> {
        val fileName = file.name
        val extension = file.extension
        return Pair(fileName, extension)
    }

    /**
     * Get file name from URI
     */
    fun getFileNameFromUri(context: Context, uri: Uri): String {
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        // This fallback is returned when the query yields no cursor, no rows or no DISPLAY_NAME
        // column.
        var fileName = "Unknown File"

        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    fileName = it.getString(nameIndex)
                }
            }
        }
        return fileName
    }

    /**
     * Convert URI to File
     */
    fun toFile(uri: Uri, context: Context, fileType: String): File? {
        return try {
            val fileExtension = getFileExtension(uri, context)

            // createTempFile puts generated digits between prefix and suffix, for example "doc"
            // and "pdf" giving doc123.pdf. A prefix under three characters throws, and the catch
            // turns that into null.
            val tempFile = File.createTempFile(fileType, ".${fileExtension ?: "tmp"}", context.cacheDir)

            val inputStream = context.contentResolver.openInputStream(uri)
            // If openInputStream returns null, the empty temp file is still returned.
            inputStream?.use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            }

            tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Get file extension from URI
     */
    private fun getFileExtension(uri: Uri, context: Context): String? {
        val mimeType = context.contentResolver.getType(uri) ?: return null
        // The whole MIME string is kept when it has no slash; "image/jpeg" yields "jpeg".
        val rawExtension = mimeType.substringAfterLast("/", mimeType)

        // Only the suffix changes: jpeg and jpg content keeps its bytes but gets a .png name.
        return when (rawExtension) {
            "jpeg", "jpg", "png" -> "png"
            "pdf" -> "pdf"
            else -> rawExtension
        }
    }

    /**
     * Clean up temporary files
     */
    fun cleanupTempFiles(context: android.content.Context) {
        val cacheDir = context.cacheDir
        // listFiles returns null when the directory can't be read, which skips deletion; delete
        // failures are ignored.
        cacheDir.listFiles()?.filter { it.name.startsWith("tempFile") }?.forEach { it.delete() }
    }
}
