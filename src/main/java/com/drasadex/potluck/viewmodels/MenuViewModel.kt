/*
 * Exposes menu create, update and fetch calls to the UI as LiveData: each method posts loading as
 * true, launches a coroutine in viewModelScope that collects a MenuRepo flow, then posts false and
 * the emitted value. Creating a menu and fetching one by id both post to firebaseResult, so its
 * observers receive results from either call; updates go to menuUpdate and per-user lists to
 * menusList.
 */
package com.drasadex.potluck.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.models.MenuModel
import com.drasadex.potluck.repositories.repos.MenuRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(val menuRepo: MenuRepo) : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    val firebaseResult = MutableLiveData<FirebaseResult.onFirebaseResult>()
    val menuUpdate = MutableLiveData<FirebaseResult.onFirebaseResult>()

    /**
     * Starts as an empty list, so its value is non-null before the first fetch.
     */
    val menusList = MutableLiveData<ArrayList<MenuModel>>(arrayListOf())

     fun createNewMenu(menuModel: MenuModel) {
        loading.postValue(true)

        viewModelScope.launch {
            menuRepo.createNewMenu(menuModel).collect {
                loading.postValue(false)

                firebaseResult.postValue(it)
            }
        }


    }


    fun updateMenu(menuModel: MenuModel) {

        loading.postValue(true)


        viewModelScope.launch {
            menuRepo.updateMenu(menuModel).collect {
                loading.postValue(false)

                menuUpdate.postValue(it)
            }
        }


    }

    fun getMenusById(userId:String) {

        loading.postValue(true)
        viewModelScope.launch {
            menuRepo.getMenusByUserId(userId).collect {
                loading.postValue(false)

                // Empties the list held now before posting the emitted one; the cast throws if the
                // emitted value is not an ArrayList.
                menusList.value?.clear()
                menusList.postValue(it as ArrayList<MenuModel>)
            }
        }
    }

    fun getMenuById(id:String) {

        loading.postValue(true)

        viewModelScope.launch {

            menuRepo.getMenusById(id).collect {
                loading.postValue(false)

                firebaseResult.postValue(it)
            }



        }


    }

}
