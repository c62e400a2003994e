/*
 * Hands a file URL to the system DownloadManager so the file is saved under the public Downloads
 * folder, with a notification shown while it runs and after it completes. downloadFile picks a
 * name (the caller's, else the URL's last path segment, else a timestamp name), builds the
 * request, enqueues it and returns the download id, or -1 if anything throws. The transfer itself
 * then runs in the system service.
 */
package com.synolin.app.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File

object FileDownloader {

    /**
     * Returns the id from enqueue, which identifies the download in DownloadManager, or -1L when
     * building or enqueueing the request throws; callers should treat -1 as "nothing started".
     */
    fun downloadFile(context: Context, fileUrl: String, fileName: String? = null): Long {
        return try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val finalFileName = fileName ?: getFileNameFromUrl(fileUrl)

            // Build request
            val request = DownloadManager.Request(Uri.parse(fileUrl)).apply {
                setTitle(finalFileName)
                setDescription("Downloading file")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                // Save to public Downloads directory
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    finalFileName
                )

                // Explicit destination file in public Downloads directory
                setDestinationUri(
                    Uri.fromFile(
                        File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            finalFileName
                        )
                    )
                )

                // Allows the transfer on metered and roaming connections, so the download is not
                // held back waiting for Wi-Fi.
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
            }

            downloadManager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    /**
     * A URL whose path ends in /docs/a.pdf yields "a.pdf"; a URL with no path segment gets "file_"
     * plus the current milliseconds, which carries no extension.
     */
    private fun getFileNameFromUrl(url: String): String {
        return try {
            val uri = Uri.parse(url)
            uri.lastPathSegment ?: "file_${System.currentTimeMillis()}"
        } catch (e: Exception) {
            "file_${System.currentTimeMillis()}"
        }
    }

    private fun getMimeType(url: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }
}
