/*
 * Wraps one non-null page string and has no serialization annotations.
 */
package com.synolin.app.model

data class PageModel(
    val page: String
)
