// Stand-in for Firebase Cloud Storage (com.google.firebase.storage, not served here): putFile copies the
// file under its path into the local folder given by the run's setting kitchen.storage.dir.
package com.google.firebase.storage

import android.net.Uri
import java.io.File

class FirebaseStorage private constructor(private val root: File) {
    val reference: StorageReference get() = StorageReference(root, "")

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseStorage(File(System.getProperty("kitchen.storage.dir", "target/storage")))
    }
}

class StorageReference(private val root: File, val path: String) {
    fun child(pathString: String) = StorageReference(root, if (path.isEmpty()) pathString else "$path/$pathString")

    fun putFile(uri: Uri): UploadTask = try {
        val target = File(uri.path!!).copyTo(File(root, path), overwrite = true)
        UploadTask(UploadTask.TaskSnapshot(this, target.length()), null)
    } catch (e: Exception) {
        UploadTask(null, e)
    }
}

/** The upload is done when putFile returns: a listener runs as soon as it is added. */
class UploadTask(private val snapshot: TaskSnapshot?, private val error: Exception?) {
    fun addOnSuccessListener(listener: (TaskSnapshot) -> Unit): UploadTask = apply { snapshot?.let(listener) }

    fun addOnFailureListener(listener: (Exception) -> Unit): UploadTask = apply { error?.let(listener) }

    class TaskSnapshot(val storage: StorageReference, val bytesTransferred: Long)
}
