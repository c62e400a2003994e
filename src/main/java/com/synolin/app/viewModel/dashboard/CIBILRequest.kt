/*
 * Immutable value holding four strings: phone, pan, name and gender.
 */
package com.synolin.app.viewModel.dashboard

data class CIBILRequest(
    val phone: String,
    val pan: String,
    val name: String,
    val gender: String,
)
