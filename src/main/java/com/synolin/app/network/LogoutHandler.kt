/*
 * Declares a single no-argument logout callback for implementers.
 */
package com.synolin.app.network

interface LogoutHandler {
    fun logout()
}
