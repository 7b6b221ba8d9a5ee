/*
 * Keeps dishes as documents in the Firestore "Dishes" collection and their photos at "Images/<dish
 * id>" in Firebase Storage. Create, fetch, update and delete return cold flows that emit one
 * FirebaseResult when collected, and turn any exception into a failed result carrying its message.
 * Both listing methods return flows that map each snapshot to a fresh list. Create and update
 * follow the same order: upload the image, read its download URL, store it on the dish, then write
 * the document, so the document is written only after the upload succeeds.
 */
package com.drasadex.potluck.repositories.repos

import android.graphics.Bitmap
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.snapshots
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.utils.BitmapConverter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

class DishRepo @Inject constructor(){

    suspend fun createNewDish(dish: DishModel): Flow<FirebaseResult> = flow {
        try {
            val userRef = Firebase.firestore.collection("Dishes")
            // document().id makes a new id on the client without writing anything, and that one id
            // names both the storage file and the document.
            val uuid = userRef.document().id
            dish.id = uuid
            // Reads the shared static transferBitmap, which must be set before the flow is
            // collected; if it is null, !! throws and the catch emits a failure before any upload.
            val image = BitmapConverter.convertToBytes(BitmapConverter.transferBitmap!!)
            val ref: StorageReference = FirebaseStorage.getInstance().reference.child("Images/" + dish.id)
            val upload = ref.putBytes(image).await()
            // Download URL comes from the uploaded file's metadata; may be null
            val url = upload.metadata?.reference?.downloadUrl?.await()
            dish.dishImage = url.toString()
            dish.createdDate = System.currentTimeMillis()
            // set replaces the whole document with the dish's current fields.
            userRef.document(uuid).set(dish).await()
            emit(FirebaseResult.onFirebaseResult(true, "Dish Created Successfully"))
        } catch (e: Exception) {
            emit(FirebaseResult.onFirebaseResult(false, e.message.toString()))
        }
    }

    suspend fun getDishesByUserId(userId: String): Flow<List<DishModel>> {
        val userRef: CollectionReference = Firebase.firestore.collection("Dishes")
        // The flow re-emits the full list of matching dishes on every change to them, until
        // collection stops.
        return userRef.whereEqualTo("ownerUserId", userId).snapshots().map { snapshot ->
            snapshot.toObjects(DishModel::class.java)
        }
    }

    suspend fun deleteDishById(id: String): Flow<FirebaseResult> = flow {
        try {
            // Only the Firestore document is removed here.
            FirebaseFirestore.getInstance().collection("Dishes").document(id).delete().await()
            emit(FirebaseResult.onFirebaseResult(true, "Dish Deleted Successfully"))
        } catch (e: Exception) {
            emit(FirebaseResult.onFirebaseResult(false, e.message.toString()))
        }
    }

    suspend fun getDishById(id: String): Flow<FirebaseResult> = flow {
        try {
            // toObject yields null when no document has this id, and that null is still sent with
            // a success result.
            val dishModel = FirebaseFirestore.getInstance().collection("Dishes").document(id).get().await().toObject(DishModel::class.java)
            emit(FirebaseResult.onFirebaseResult(true, "Dish Fetched Successfully",dishModel))
        } catch (e: Exception) {
            emit(FirebaseResult.onFirebaseResult(false, e.message.toString()))
        }
    }

    suspend fun updateDishById(dish: DishModel, dishImage: Bitmap): Flow<FirebaseResult> = flow {
        try {
            val userRef: CollectionReference = Firebase.firestore.collection("Dishes")
            val imageByte = BitmapConverter.convertToBytes(dishImage)
            // Uses the same path as createNewDish, so the new bytes overwrite the stored image.
            val ref: StorageReference = FirebaseStorage.getInstance().reference.child("Images/" + dish.id)
            val upload = ref.putBytes((imageByte)).await()
            // Download URL comes from the uploaded file's metadata; may be null
            val url = upload.metadata?.reference?.downloadUrl?.await()
            dish.dishImage =  url.toString()
            // dish.id must be non-null here, or !! throws into the catch.
            userRef.document(dish.id!!).set(dish).await()
            emit(FirebaseResult.onFirebaseResult(true, "Dish Updated Successfully"))
        } catch (e: Exception) {
            emit(FirebaseResult.onFirebaseResult(false, e.message.toString()))
        }
    }
    
   fun getDishByQuery(): Flow<List<DishModel>> {
        val userRef: CollectionReference = Firebase.firestore.collection("Dishes")
        // No filter is applied, so every dish in the collection is listed.
        return userRef.snapshots().map { snapshot ->
            snapshot.toObjects(DishModel::class.java)
        }
    }
}
