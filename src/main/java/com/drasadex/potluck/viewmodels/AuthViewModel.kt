/*
 * Bridges AuthRepo to the UI through LiveData for sign-up, restaurant updates, user lookup and
 * nearby-restaurant search. Each public method launches a coroutine in viewModelScope, sets
 * loading to true, then collects the repo's flow. Only FirebaseResult.onFirebaseResult emissions
 * are passed on. Set user before calling registerNewUser or updateRestaurantDetails.
 */
package com.drasadex.potluck.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.repositories.repos.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class AuthViewModel @Inject constructor(private val authRepo: AuthRepo) : ViewModel() {

    /**
     * Both registerNewUser and updateRestaurantDetails read this with !!, so calling either while
     * it is empty throws NullPointerException.
     */
    val user : MutableLiveData<AppUser> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Registration, restaurant update and user lookup all post here, so an observer cannot tell
     * which call produced a value.
     */
    val registrationResult: MutableLiveData<FirebaseResult.onFirebaseResult> = MutableLiveData()
    val restaurantResult : MutableLiveData<MutableList<AppUser>> = MutableLiveData()


    fun registerNewUser(){
        viewModelScope.launch {
            loading.postValue(true)
            authRepo.createAccount(user.value!!).collect {
                // Loading is cleared on every emission, even one that is not onFirebaseResult,
                // which is then dropped.
                loading.postValue(false)
                if(it is FirebaseResult.onFirebaseResult){
                    registrationResult.postValue(it)
                }

            }
        }
    }


    fun updateRestaurantDetails(){
        viewModelScope.launch {
            loading.postValue(true)

            authRepo.updateRestaurant(user.value!!).collect {
                loading.postValue(false)
                if(it is FirebaseResult.onFirebaseResult){
                    registrationResult.postValue(it)
                }

            }
        }
    }
    fun getUserById(id:String){
        viewModelScope.launch {
            loading.postValue(true)
            authRepo.getUserById(id).collect {
                loading.postValue(false)
                if(it is FirebaseResult.onFirebaseResult){
                    registrationResult.postValue(it)
                }

            }
        }
    }

    fun getRestaurantsNearMyLocation(lat:Double, long:Double){
        viewModelScope.launch {
            loading.postValue(true)
            authRepo.getRestaurantsNearMe(lat, long).collect {
                loading.postValue(false)
                if(it is FirebaseResult.onFirebaseResult){
                    restaurantResult.postValue ( it.data as MutableList<AppUser> )
                }

            }
        }
    }


    fun updateUserNotiToken(){
        viewModelScope.launch {
            // Does not touch loading and posts nothing, so observers see no progress or outcome.
            authRepo.updateNotiToken()
        }
    }

}
