// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which the registry
// does not serve: uploads are saved under the app's files dir (firebase-storage/<path>) and the
// download URL is that file's file:// Uri.
package com.google.firebase.storage

import android.app.ActivityThread
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseStorage private constructor() {
    val reference get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()
        @JvmStatic fun getInstance() = instance
    }
}

class StorageReference internal constructor(private val path: String) {
    private val file get() = File(ActivityThread.currentApplication().filesDir, "firebase-storage/$path")

    val downloadUrl: Task<Uri> get() = Tasks.forResult(Uri.fromFile(file))

    fun child(pathString: String) = StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    fun putBytes(bytes: ByteArray): Task<UploadTask.TaskSnapshot> {
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        return Tasks.forResult(UploadTask.TaskSnapshot(StorageMetadata(this)))
    }
}

class StorageMetadata internal constructor(val reference: StorageReference?)

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val metadata: StorageMetadata?)
}
