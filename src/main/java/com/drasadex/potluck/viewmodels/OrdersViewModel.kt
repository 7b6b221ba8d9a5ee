/*
 * Loads orders through two OrdersRepo flows and exposes them as LiveData. Each load posts true to
 * loading, collects its flow in viewModelScope and posts every emitted result to firebaseResult.
 * Both loads write the same two fields.
 */
package com.drasadex.potluck.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.repositories.repos.OrdersRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrdersViewModel @Inject constructor(
    private val ordersRepo: OrdersRepo
) : ViewModel() {
    val loading =
        MutableLiveData<Boolean>()
    val firebaseResult =
        MutableLiveData<FirebaseResult.onFirebaseResult>()

    fun getMyOrders()
    {
        loading.postValue(true)
        viewModelScope.launch {
            ordersRepo.getMyOrder().collect {
                firebaseResult.postValue(it)
                // Loading is cleared after each emission, so any later emission from the same flow
                // arrives while loading is already false.
                loading.postValue(false)
            }
        }
    }
    fun getRestaurantOrders()
    {
        loading.postValue(true)
        viewModelScope.launch {
            ordersRepo.gerRestuarantOrders().collect{
                firebaseResult.postValue(it)
                loading.postValue(false)
            }
        }
    }


}
