/*
 * Holds a search query string in LiveData, which starts with no value.
 */
package com.drasadex.potluck.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SearchViewModel @Inject constructor():ViewModel() {
    val query = MutableLiveData<String>()
}
