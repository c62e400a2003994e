package com.synolin.app.utils

/**
 * Holds the label and colours used to style an invoice.
 */
data class InvoiceStyle(
    val label: String,
    val textColor: Int,
    val borderColor: Int
)
