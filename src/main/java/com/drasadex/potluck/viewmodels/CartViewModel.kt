/*
 * Forwards cart actions from the UI to CartRepo, each in a coroutine tied to this view model's
 * lifetime, and collects the returned flows into LiveData. Every action posts loading true first
 * and posts false on each emission, so a flow that never emits leaves loading set. Adding and
 * fetching share firebaseResult, while order placement reports through orderPlacementResult.
 */
package com.drasadex.potluck.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.CartModel
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.repositories.repos.CartRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class CartViewModel @Inject constructor(val cartRepo: CartRepo) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    /**
     * Shared by addToCart and getCarts, so an observer sees whichever of the two results was
     * posted last.
     */
    val firebaseResult = MutableLiveData<FirebaseResult.onFirebaseResult>()
    val orderPlacementResult = MutableLiveData<FirebaseResult.onFirebaseResult>()

    fun addToCart(cartModel: CartModel) {
        loading.postValue(true)
        viewModelScope.launch {
            cartRepo.createNewCart(cartModel).collect {
                // Each emission must be an onFirebaseResult; the cast throws otherwise.
                firebaseResult.postValue(it as FirebaseResult.onFirebaseResult)
                loading.postValue(false)
            }
        }
    }

    fun getCarts() {
        loading.postValue(true)
        viewModelScope.launch {
            cartRepo.getMyCarts().collect {
                firebaseResult.postValue(it as FirebaseResult.onFirebaseResult)
                loading.postValue(false)
            }
        }
    }
    fun updateCartAmount(id: String, amount:Int)
    {
        loading.postValue(true)
        viewModelScope.launch {
            // Emitted values are dropped, and only the loading flag reflects this call.
            cartRepo.updateItemAmount(id, amount).collect{
                loading.postValue(false)
            }
        }
    }
    fun deleteFromCart(id:String)
    {
        loading.postValue(true)
        viewModelScope.launch {
            cartRepo.removeFromCart(id).collect{
                loading.postValue(false)
            }
        }
    }
    fun placeOrder(appUser: AppUser){
        loading.postValue(true)
        viewModelScope.launch {
            cartRepo.placeOrder(appUser).collect {
                // Posted to its own LiveData, so cart fetches never replace the order outcome.
                orderPlacementResult.postValue(it as FirebaseResult.onFirebaseResult)
                loading.postValue(false)
            }
        }
    }

}
