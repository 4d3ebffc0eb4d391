/*
 * Holds the title and a loading flag as LiveData with no start values, so observers get nothing
 * until the first set. The setters assign value directly, so they must run on the main thread.
 */
package instructor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped title and progress of the driving instructor: fragments set them, the activity shows them.
 */
class StringsViewModel : ViewModel() {
    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle
    private val mutableProgress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = mutableProgress

    fun setTitle(value: String) { mutableTitle.value = value }

    fun setLoading(value: Boolean) { mutableProgress.value = value }
}
