/*
 * Loads orders from the Firestore "Orders" collection for the signed-in account, matched either on
 * userId (as customer) or on restaurantId (as restaurant). Each function returns a cold flow that
 * queries once when collected, maps documents to OrderModel, sorts newest first by dateTime and
 * emits one FirebaseResult.
 */
package com.drasadex.potluck.repositories.repos

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.models.OrderModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class OrdersRepo @Inject constructor() {



    suspend fun getMyOrder():Flow<FirebaseResult.onFirebaseResult> = flow{
        try{
            // await suspends until the one-time get finishes; no listener is kept, so newer orders
            // need a fresh collection.
            val data = Firebase.firestore.collection("Orders").whereEqualTo("userId", Firebase.auth.currentUser?.uid)
                .get().await()

            val result = arrayListOf<OrderModel>()

            for (item in data.documents){
                // A document mapping to null throws here and fails the whole load, not just that
                // order.
                val order = item.toObject(OrderModel::class.java)!!
                result.add(order)
            }

            if (result.size > 1){
                result.sortByDescending { it.dateTime }
            }

            emit(FirebaseResult.onFirebaseResult(
                success = true,
                message = "data fetched",
                data = result
            ))
        }catch (ex:Exception){
            // Any exception becomes a failed result; a missing message turns into the text "null".
            emit(FirebaseResult.onFirebaseResult(
                success = false,
                message = ex.message.toString()
            ))
        }
    }

    /**
     * Same steps as getMyOrder, filtered on restaurantId.
     */
    fun gerRestuarantOrders():Flow<FirebaseResult.onFirebaseResult> = flow{
        try{
            val data = Firebase.firestore.collection("Orders").whereEqualTo("restaurantId", Firebase.auth.currentUser?.uid)
                .get().await()

            val result = arrayListOf<OrderModel>()

            for (item in data.documents){
                val order = item.toObject(OrderModel::class.java)!!
                result.add(order)
            }

            if (result.size > 1){
                result.sortByDescending { it.dateTime }
            }

            emit(FirebaseResult.onFirebaseResult(
                success = true,
                message = "data fetched",
                data = result
            ))
        }catch (ex:Exception){
            emit(FirebaseResult.onFirebaseResult(
                success = false,
                message = ex.message.toString()
            ))
        }
    }
}
