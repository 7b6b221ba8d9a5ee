/*
 * Holds dish state for the UI and runs every DishRepo call in viewModelScope coroutines. Each
 * action posts loading true, collects the repo flow and posts the outcome to a LiveData. Adding
 * and updating read the shared dish value, so it must be set before either is called. Listing by
 * user and searching both post to dishesList.
 */
package com.drasadex.potluck.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.models.VariationItem
import com.drasadex.potluck.repositories.repos.DishRepo
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class DishViewModel @Inject constructor(
    private val dishRepo: DishRepo,
) : ViewModel() {

    var variations: MutableLiveData<ArrayList<VariationItem>> = MutableLiveData(arrayListOf())
    var frequents: MutableLiveData<ArrayList<DishModel>> = MutableLiveData(arrayListOf())
    /**
     * Starts as an empty DishModel, so dish.value!! in addNewDish and updateDish does not throw
     * before a load.
     */
    var dish = MutableLiveData<DishModel>(DishModel())

    val loading = MutableLiveData<Boolean>()
    /**
     * Shared by add and update. Deletes report through actionDeleted instead, so observers can
     * tell the two apart.
     */
    val firebaseResult = MutableLiveData<FirebaseResult.onFirebaseResult>()
    val dishesList = MutableLiveData<ArrayList<DishModel>>()
    val actionDeleted = MutableLiveData<FirebaseResult.onFirebaseResult>()

    fun addNewDish() {
        viewModelScope.launch {
            loading.postValue(true)
            // Loading is cleared only on an onFirebaseResult emission. Any other emission leaves
            // loading true.
            dishRepo.createNewDish(dish.value!!).collect {
                if (it is FirebaseResult.onFirebaseResult) {
                    firebaseResult.postValue(it)
                    loading.postValue(false)
                }
            }
        }
    }

    fun updateDish(dishImage: Bitmap) {
        viewModelScope.launch {
            loading.postValue(true)
            dishRepo.updateDishById(dish.value!!, dishImage).collect {
                if (it is FirebaseResult.onFirebaseResult) {
                    firebaseResult.postValue(it)
                    loading.postValue(false)
                }
            }
        }
    }


    fun getDishesByUserID(userId: String) {
        viewModelScope.launch {
            loading.postValue(true)
            dishRepo.getDishesByUserId(userId).collect {
                // Each emission replaces the whole list. The cast assumes the repo emits an
                // ArrayList.
                dishesList.postValue(it as ArrayList<DishModel>)
                loading.postValue(false)
            }
        }
    }

    fun deleteDish(dish: DishModel) {
        viewModelScope.launch {
            loading.postValue(true)
            // The parameter shadows the dish field, and its id must be non-null.
            dishRepo.deleteDishById(dish.id!!).collect {
                if (it is FirebaseResult.onFirebaseResult) {
                    actionDeleted.postValue(it)
                    loading.postValue(false)
                }
            }
        }
    }

    fun getDishById(id: String) {
        viewModelScope.launch {
            loading.postValue(true)
            dishRepo.getDishById(id).collect {
                if (it is FirebaseResult.onFirebaseResult) {
                    // postValue is asynchronous, so reading dish.value right after this call may
                    // still return the earlier dish.
                    dish.postValue(it.data as DishModel)
                    loading.postValue(false)
                }
            }
        }
    }

    fun getDishsByQuery(query: String) {
        viewModelScope.launch {
            loading.postValue(true)
            dishRepo.getDishByQuery().collect {
                // Keep dishes whose trimmed, lower-cased name contains the query
                val filteredResults = arrayListOf<DishModel>()
                // The query is trimmed and lower-cased with Locale.ROOT. For example, " Pasta "
                // matches "Baked Pasta". A null dishName throws.
                it.forEach { dish ->
                    if (dish.dishName!!.lowercase().trim()
                            .contains(query.lowercase(Locale.ROOT).trim())
                    )
                        filteredResults.add(dish)
                }
                dishesList.postValue(filteredResults)
                loading.postValue(false)
            }
        }
    }
}
