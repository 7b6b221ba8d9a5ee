/*
 * Reads and writes menu documents in the Firestore "Menu" collection. Each write or single read
 * runs as a one-shot flow that emits a success flag and message. Listing by user streams live
 * query snapshots as model lists. Failures are caught inside the flows and emitted as a false
 * result carrying the exception message, not thrown.
 */
package com.drasadex.potluck.repositories.repos

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.snapshots
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.models.MenuModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

class MenuRepo @Inject constructor() {

    suspend fun createNewMenu(menuModel: MenuModel) : Flow<FirebaseResult.onFirebaseResult> = flow{
        try {
            val menuRef = Firebase.firestore.collection("Menu")
            // The ID is generated on the client so it can be stored in the model before saving,
            // and the saved document then carries its own ID.
            val menuId = menuRef.document().id
            menuModel.id = menuId
            menuRef.document(menuId).set(menuModel).await()
            emit(FirebaseResult.onFirebaseResult(true, "Menu Created Successfully"))
        }catch (e: Exception){
            emit(FirebaseResult.onFirebaseResult(false, e.message.toString()))
        }
    }

    suspend fun updateMenu(menuModel: MenuModel) : Flow<FirebaseResult.onFirebaseResult> = flow{
        try {
            // set replaces the whole document at menuModel.id, and creates it if it is absent.
            Firebase.firestore.collection("Menu").document(menuModel.id).set(menuModel).await()
            emit(FirebaseResult.onFirebaseResult(true, "Menu updated Successfully"))
        }catch (e: Exception){
            emit(FirebaseResult.onFirebaseResult(false, e.message.toString()))
        }
    }

    suspend fun getMenusByUserId(userId: String) : Flow<List<MenuModel>> {
        // Emits a fresh list on each change to the matching documents until collection stops.
        return Firebase.firestore.collection("Menu").whereEqualTo("userId",userId)
            .snapshots().map { it.toObjects(MenuModel::class.java) }
    }

    fun getMenusById(id: String) : Flow<FirebaseResult.onFirebaseResult> = flow {
        try {
            // toObject returns null for a missing document, so this still emits success, with a
            // null item.
            val item = Firebase.firestore.collection("Menu").document(id)
                .get().await().toObject(MenuModel::class.java)
            emit(FirebaseResult.onFirebaseResult(true, "Menu updated Successfully", item))
        }catch (e: Exception){
            emit(FirebaseResult.onFirebaseResult(false, e.message.toString()))
        }
    }

}
