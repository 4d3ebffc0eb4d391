/*
 * Holds the driving quiz packs for a country in LiveData and starts loading a default country as
 * soon as the view model is built. fetchCountry suspends while the repository call runs on the IO
 * dispatcher, and loadCountry launches it in viewModelScope, so the job ends when the view model
 * is cleared.
 */
package app.country

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.drivinginstructor.api.QuestionsRepository
import org.greenrobot.drivinginstructor.model.DrivingQuizPack

class CountryViewModel(application: Application) : AndroidViewModel(application) {

    private val application = application

    suspend fun fetchCountry(countryName: String): List<DrivingQuizPack>? {
        return withContext(Dispatchers.IO) {
            QuestionsRepository.fetchQuestions(countryName)
        }
    }

    private val mutableCountry = MutableLiveData<List<DrivingQuizPack>?>()
    val country: LiveData<List<DrivingQuizPack>?> = mutableCountry

    /* Loads the default country as soon as the view model is created */
    init {
        loadCountry("get_usa")
    }

    fun loadCountry(countryName: String) {
        viewModelScope.launch {
            // Each completed load replaces the previous value; a null result from the repository
            // is stored and delivered to observers as null.
            mutableCountry.value = fetchCountry(countryName)
        }
    }
}
