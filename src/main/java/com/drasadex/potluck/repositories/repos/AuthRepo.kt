/*
 * Wraps Firebase Auth, Storage, Firestore and Messaging calls for app users, with each
 * flow-returning method emitting one FirebaseResult and turning any exception into a failure
 * result carrying its message. Account creation and restaurant update upload the bitmap held in
 * BitmapConverter.transferBitmap, store its download URL on the AppUser and then write the user
 * document through saveUser. The nearby search runs one Firestore range query per geohash bound
 * and then filters by real distance. The flows do nothing until collected.
 */
package com.drasadex.potluck.repositories.repos

import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.firebase.geofire.GeoQueryBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.models.FirebaseResult.onFirebaseResult
import com.drasadex.potluck.utils.BitmapConverter
import com.drasadex.potluck.utils.KEYS
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class AuthRepo @Inject constructor(){

    suspend fun createAccount(user: AppUser): Flow<FirebaseResult> = flow {
        try {
            val createUser = FirebaseAuth.getInstance().createUserWithEmailAndPassword(user.email?.trim()!!,user.password!!).await()
            // The new auth uid becomes both the Firestore document id and the storage path key.
            user.id = createUser.user?.uid

            // transferBitmap must be set before collecting; a null here throws and is emitted as a
            // failure, after the auth account already exists.
            val bitmap = BitmapConverter.transferBitmap!!
            val data = BitmapConverter.convertToBytes(bitmap)
            val profileImgRef = FirebaseStorage.getInstance().reference.child("Images/${user.id}")

            val task = profileImgRef.putBytes(data).await()

            val href = task.metadata?.reference?.downloadUrl?.await()
            // If any link in the chain is null, href is null and toString stores the text "null".
            user.profileImg = href.toString()

            // Storing the geohash lets getRestaurantsNearMe find this user through its geoHash
            // range queries.
            val geoHash = GeoFireUtils.getGeoHashForLocation(GeoLocation(user.lat!!,user.long!!))
            user.geoHash = geoHash

            saveUser(user)

            emit(onFirebaseResult(true,"user registered successfully",user))
        }catch (e: Exception){
            emit(onFirebaseResult(false,e.message.toString()))
        }
    }

    suspend fun updateRestaurant(user: AppUser): Flow<FirebaseResult> = flow {
        try {
            val bitmap = BitmapConverter.transferBitmap!!
            val data = BitmapConverter.convertToBytes(bitmap)
            // Stored apart from the profile image, under a path keyed by user.id, which must
            // already be set.
            val profileImgRef = FirebaseStorage.getInstance().reference.child("Restaurants/${user.id}")

            val task = profileImgRef.putBytes(data).await()

            val href = task.metadata?.reference?.downloadUrl?.await()
            user.restaurantImage = href.toString()

            saveUser(user)
            emit(onFirebaseResult(true,"Restaurant Details Updated",user))
        }catch (e: Exception){
            emit(onFirebaseResult(false,e.message.toString()))
        }
    }

    suspend fun getUserById(userId: String): Flow<FirebaseResult> = flow {
        try {
            val user = FirebaseFirestore.getInstance().collection(KEYS.USERS).document(userId).get().await()
            // The data is null when no document has this id, because toObject returns null for a
            // missing snapshot.
            emit(onFirebaseResult(true,"user registered successfully",user.toObject<AppUser>()))
        }catch (e: Exception){
            emit(onFirebaseResult(false,e.message.toString()))
        }
    }
    suspend fun getRestaurantsNearMe(lat: Double,long: Double): Flow<FirebaseResult> = flow {
        try {
            // The radius is in metres, so the search covers 30 km.
            val radiusInM = 30000.0
            val center = GeoLocation(lat, long)

           // Each bound is a geohash range, and together the ranges cover the circle around the
           // center.
           val bounds: List<GeoQueryBounds> = GeoFireUtils.getGeoHashQueryBounds(center, radiusInM)
            val tasks: MutableList<Task<QuerySnapshot>> = java.util.ArrayList()
            for (b in bounds) {
                val query = Firebase.firestore.collection(KEYS.USERS)
                    .orderBy("geoHash")
                    .startAt(b.startHash)
                    .endAt(b.endHash)
                tasks.add(query.get())
            }

            // whenAllComplete waits for failed queries too; reading a failed task's result below
            // throws and is emitted as a failure.
            Tasks.whenAllComplete(tasks).await()
            val matchingDocs: MutableList<AppUser> = java.util.ArrayList()
            for (task in tasks) {
                val snap = task.result
                for (doc in snap!!.documents) {
                    val restaurant = doc.toObject<AppUser>() ?: continue
                    val lat = restaurant.lat ?: continue
                    val lng = restaurant.long ?: continue
                    // We have to filter out a few false positives due to GeoHash
                    // accuracy, but most will match
                    val docLocation = GeoLocation(lat, lng)
                    val distanceInM = GeoFireUtils.getDistanceBetween(docLocation, center)
                    // A document inside a hash range but, for example, 31 km away is dropped here.
                    if (distanceInM <= radiusInM) {
                        // Only Seller accounts that have a restaurant image are returned.
                        if(restaurant.accType == "Seller" && !restaurant.restaurantImage.isNullOrEmpty()){
                            matchingDocs.add(restaurant)
                        }

                    }
                }
            }
            emit(onFirebaseResult(true,"ok",matchingDocs))
        }catch (e: Exception){
            emit(onFirebaseResult(false,e.message.toString()))
        }
    }

    /**
     * Clears the password so it is not written to Firestore, and restores it in finally so the
     * caller's object keeps it even when the write fails.
     */
    private suspend fun saveUser(user: AppUser) {
        val password = user.password
        user.password = null
        try {
            FirebaseFirestore.getInstance().collection(KEYS.USERS).document(user.id!!).set(user).await()
        } finally {
            user.password = password
        }
    }

    /**
     * Needs a signed-in user, and any failure here is thrown to the caller rather than wrapped in
     * a result.
     */
    suspend fun updateNotiToken(){
        val token = FirebaseMessaging.getInstance().token.await()
        FirebaseFirestore.getInstance().collection(KEYS.USERS).document(Firebase.auth.currentUser!!.uid).update("notiToken",token).await()
    }
}
