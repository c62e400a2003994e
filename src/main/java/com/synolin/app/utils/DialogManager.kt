/*
 * Builds four AlertDialogs from custom layouts with transparent windows, so each layout's own
 * background shows. Confirming buttons dismiss first and then run the callback; close and no
 * buttons only dismiss. The update dialog cannot be cancelled, while the others also close on back
 * or an outside touch without calling back. Each call inflates a new view, and nothing is kept
 * between calls.
 */
package com.synolin.app.utils

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.synolin.app.R

object DialogManager {

    fun showUpdateDialog(activity: Activity, onPositiveClick: () -> Unit) {
        // Returning early skips inflating a dialog that a closing activity could not show.
        if (activity.isFinishing || activity.isDestroyed) return
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_update_app_new, null)

        val txtUpdate = dialogView.findViewById<AppCompatTextView>(R.id.txt_update)


        val dialogBuilder =
            AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create()

        dialogBuilder.window?.setBackgroundDrawableResource(android.R.color.transparent)


        txtUpdate.setOnClickListener {
            // Dismissing first takes the dialog down before the callback, which may leave the
            // activity.
            dialogBuilder.dismiss()
            onPositiveClick()

        }


        // The second check covers the activity finishing between the first check and this point.
        if (!activity.isFinishing && !activity.isDestroyed && !dialogBuilder.isShowing) {
            dialogBuilder.show()
        }
    }

    /**
     * Unlike the update dialog, this one shows without checking the activity state.
     */
    fun showLogoutDialog(activity: Activity, onLogoutClick: () -> Unit) {
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_signle_action, null)
        val btnLogout = dialogView.findViewById<AppCompatTextView>(R.id.txtLogout)
        val btnClose = dialogView.findViewById<AppCompatTextView>(R.id.txtTitleClose)

        val dialogBuilder =
            AlertDialog.Builder(activity).setView(dialogView).setCancelable(true).create()
        dialogBuilder.window?.setBackgroundDrawableResource(android.R.color.transparent)


        btnLogout.setOnClickListener {
            dialogBuilder.dismiss()
            onLogoutClick()
        }

        // Close only dismisses; onLogoutClick is not called.
        btnClose.setOnClickListener { dialogBuilder.dismiss() }

        dialogBuilder.show()
    }

    fun showDeleteAccountDialog(activity: Activity, onPositiveClick: () -> Unit) {
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_delete_account, null)
        val btnNo = dialogView.findViewById<AppCompatTextView>(R.id.txtNo)
        val btnYes = dialogView.findViewById<AppCompatTextView>(R.id.txtYes)

        val dialogBuilder =
            AlertDialog.Builder(activity).setView(dialogView).setCancelable(true).create()
        dialogBuilder.window?.setBackgroundDrawableResource(android.R.color.transparent)

        btnYes.setOnClickListener {
            dialogBuilder.dismiss()
            // Runs only from Yes; No, back or an outside touch close without calling it.
            onPositiveClick()

        }

        btnNo.setOnClickListener { dialogBuilder.dismiss() }

        dialogBuilder.show()
    }

    /**
     * onSubmit gets the typed reason; onShowMessage gets the message shown for an empty one.
     */
    fun showCancelLoanDialog(activity: Activity,onSubmit: (String) -> Unit, onShowMessage: (String) -> Unit) {
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_loan, null)
        val btnNo = dialogView.findViewById<AppCompatTextView>(R.id.txtNo)
        val btnYes = dialogView.findViewById<AppCompatTextView>(R.id.txtYes)
        val edtReason = dialogView.findViewById<AppCompatEditText>(R.id.edtReason)

        val dialogBuilder =
            AlertDialog.Builder(activity).setView(dialogView).setCancelable(true).create()
        dialogBuilder.window?.setBackgroundDrawableResource(android.R.color.transparent)

        btnYes.setOnClickListener {

            // An empty reason keeps the dialog open and reports through onShowMessage; whitespace
            // alone is not empty and gets submitted.
            if (edtReason.text.isNullOrEmpty()) {
                onShowMessage("Please enter cancellation reason")

            } else {
                dialogBuilder.dismiss()
                // The text is still read after dismiss because edtReason is held by the listener.
                onSubmit(edtReason.text.toString())
            }

        }

        btnNo.setOnClickListener { dialogBuilder.dismiss() }

        dialogBuilder.show()
    }

}
