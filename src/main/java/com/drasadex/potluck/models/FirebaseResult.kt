/*
 * Wraps a success flag with an optional message and an untyped payload.
 */
package com.drasadex.potluck.models

sealed class FirebaseResult {
    data class onFirebaseResult(
        var success: Boolean,
        var message: String? = null,
        var data: Any? = null
    ) : FirebaseResult()
}
