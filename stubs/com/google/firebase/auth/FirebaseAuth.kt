// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry does
// not serve: email/password accounts kept in memory for the process, one signed-in user at a time.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.autoId

class FirebaseUser internal constructor(val uid: String)

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseAuth private constructor() {
    private val accounts = HashMap<String, Pair<String, FirebaseUser>>()
    private val noUser = "There is no user record corresponding to this identifier. The user may have been deleted."

    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (accounts.containsKey(email.lowercase()))
            // This fails with a plain Exception, where Firebase Authentication fails with
            // FirebaseAuthUserCollisionException.
            return Tasks.forException(Exception("The email address is already in use by another account."))
        // Any email and password are accepted; Firebase Authentication rejects a malformed email
        // or a password under six characters.
        val user = FirebaseUser(autoId(28))
        accounts[email.lowercase()] = password to user
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val (known, user) = accounts[email.lowercase()] ?: return Tasks.forException(Exception(noUser))
        if (known != password)
            return Tasks.forException(Exception("The password is invalid or the user does not have a password."))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    @Synchronized
    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (accounts.containsKey(email.lowercase())) Tasks.forResult(null) else Tasks.forException(Exception(noUser))

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance() = instance
    }
}
