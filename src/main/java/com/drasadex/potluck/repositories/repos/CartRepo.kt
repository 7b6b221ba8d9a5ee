/*
 * Stores the signed-in user's cart entries in the Firestore "Carts" collection and turns them into
 * order documents in "Orders". Each method returns a cold flow that runs its Firestore calls only
 * when collected, awaits them, and emits one FirebaseResult. That result is true with a message on
 * success, plus the cart list for getMyCarts, or false with the exception message on any failure.
 * Carts are tied to a user by their userId field, which getMyCarts and placeOrder match against
 * the current Firebase Auth uid. placeOrder also reads seller profiles from the KEYS.USERS
 * collection and sends a push message through RetrofitHelper.fcmService.
 */
package com.drasadex.potluck.repositories.repos

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.CartModel
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.models.NotificationData
import com.drasadex.potluck.models.NotificationModel
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.repositories.RetrofitHelper
import com.drasadex.potluck.utils.KEYS
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * Holds no state; every method reaches Firestore and Auth through the Firebase singletons at call
 * time.
 */
class CartRepo @Inject constructor() {

    /**
     * Each collection of this flow writes another cart under a new id.
     */
    suspend fun createNewCart(cart: CartModel): Flow<FirebaseResult> = flow {
        try {
            val collectionRef = Firebase.firestore.collection("Carts")
            // An unused auto id is taken from a fresh reference and written into the passed-in
            // cart before set, so the stored document carries the id that updateItemAmount and
            // removeFromCart later take.
            cart.id =collectionRef.document().id
            collectionRef.document(cart.id!!).set(cart).await()
            emit(FirebaseResult.onFirebaseResult(true, "Added To Card"))
        } catch (e: Exception) {
            emit(FirebaseResult.onFirebaseResult(false, "${e.message}"))
        }

    }

    suspend fun getMyCarts(): Flow<FirebaseResult> = flow {
        try {
            val collectionRef = Firebase.firestore.collection("Carts")
            val myList = ArrayList<CartModel>()
            // A user with no carts still gets a success, with an empty list.
            val snap = collectionRef.whereEqualTo("userId", Firebase.auth.currentUser?.uid).get().await()
            snap.documents.forEach {
                val model = it.toObject(CartModel::class.java)!!
                myList.add(model)
            }
            emit(FirebaseResult.onFirebaseResult(true, "Added To Card", myList))
        } catch (e: Exception) {
            emit(FirebaseResult.onFirebaseResult(false, "${e.message}"))
        }
    }

    suspend fun updateItemAmount(id: String, amount: Int): Flow<FirebaseResult> = flow {
        try {
            Firebase.firestore.collection("Carts")
                .document(id).update("quantity", amount).await()
            emit(FirebaseResult.onFirebaseResult(true, "Cart Updated"))
        } catch (e: Exception) {
            emit(FirebaseResult.onFirebaseResult(false, "${e.message}"))
        }
    }

    suspend fun removeFromCart(id: String): Flow<FirebaseResult> = flow {
        try {
            Firebase.firestore.collection("Carts")
                .document(id).delete().await()
            emit(FirebaseResult.onFirebaseResult(true, "Cart Updated"))
        } catch (e: Exception) {
            emit(FirebaseResult.onFirebaseResult(false, "${e.message}"))
        }
    }

    suspend fun placeOrder(appUser: AppUser): Flow<FirebaseResult> = flow {
        try {
            val collectionRef = Firebase.firestore.collection("Carts")
            // Carts are handled one at a time, and an exception stops the loop, so orders and
            // deletions already done for earlier carts stay while later carts remain untouched.
            collectionRef.whereEqualTo("userId",Firebase.auth.currentUser?.uid).get().await()
                .documents.forEach { snapshot ->
                    val cart = snapshot.toObject(CartModel::class.java)!!
                        val oderCollection = Firebase.firestore.collection("Orders")
                        val userCollection = Firebase.firestore.collection(KEYS.USERS)
                        val snap =
                            userCollection.document(cart.dish?.ownerUserId!!).get().await()
                        val order = OrderModel()
                        order.id = oderCollection.document().id
                        order.userId = Firebase.auth.currentUser?.uid
                        order.restaurantId = cart.dish?.ownerUserId
                        order.dishName = cart.dish!!.dishName
                        order.dishImage = cart.dish!!.dishImage
                        order.dateTime = System.currentTimeMillis()
                        order.quantity = cart.quantity!!.toLong()
                        order.totalPayment = cart.dish?.price?.toLong()?.times(cart.quantity!!)
                    // The variation price is added once, not per unit: price 200, quantity 3 and a
                    // variation of 50 give 650.
                    if (cart.variation != null){
                        order.totalPayment = order.totalPayment?.plus(cart.variation!!.price!!.toLong())
                    }
                    // Ten percent is kept as deduction, truncated by toLong: 650 gives 65 and a
                    // final price of 585.
                    order.deduction = (order.totalPayment!! * 0.10).toLong()
                    order.finalPrice = order.totalPayment!! - order.deduction!!
                        order.variationItem = cart.variation
                        order.buyer = appUser
                        order.seller = snap.toObject(AppUser::class.java)
                        oderCollection.document(order.id!!).set(order).await()
                        // A seller without a token gets no notification; the order still stands.
                        if (order.seller?.notiToken != null) RetrofitHelper.fcmService.sendNotification(
                            NotificationModel(
                                NotificationData(appUser.name, order.dishName),
                                order.seller?.notiToken!!
                            )
                        )
                // Each extra dish of the cart is stored as its own order of one item
                cart.addExtra?.forEach {
                    val oderCollection = Firebase.firestore.collection("Orders")
                    val userCollection = Firebase.firestore.collection(KEYS.USERS)
                    val snap =
                        userCollection.document(it.ownerUserId!!).get().await()
                    val extraOrder = OrderModel()
                    extraOrder.id = oderCollection.document().id
                    extraOrder.userId = Firebase.auth.currentUser?.uid
                    // restaurantId stays the main dish's owner, while seller comes from this extra
                    // dish's own owner.
                    extraOrder.restaurantId = cart.dish?.ownerUserId
                    extraOrder.dishName = it.dishName
                    extraOrder.dishImage = it.dishImage
                    extraOrder.dateTime = System.currentTimeMillis()
                    extraOrder.quantity = 1
                    extraOrder.totalPayment = it.price?.toLong()
                    if (cart.variation != null){
                        order.totalPayment = order.totalPayment?.plus(cart.variation!!.price!!.toLong())
                    }
                    // The extra's own price sets its deduction: a price of 150 gives 15 and a
                    // final price of 135.
                    extraOrder.deduction = (it.price?.toLong()!! * 0.10).toLong()
                    extraOrder.finalPrice = extraOrder.totalPayment!! - extraOrder.deduction!!
                    extraOrder.variationItem = null
                    extraOrder.buyer = appUser
                    extraOrder.seller = snap.toObject(AppUser::class.java)
                    oderCollection.document(extraOrder.id!!).set(extraOrder).await()
                }
                // The cart is deleted only after its main and extra orders are written, so a
                // failure before this point leaves it in the cart.
                collectionRef.document(cart.id!!)
                    .delete().await()
            }
            // Emitted once after every cart is processed, also when the user had none.
            emit(FirebaseResult.onFirebaseResult(true, "Order Placed"))
        } catch (e: Exception) {
            emit(FirebaseResult.onFirebaseResult(false, "${e.message}"))
        }
    }
}
