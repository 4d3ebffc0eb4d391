/*
 * Holds the update dialog's state as LiveData and produces it through timed transitions.
 * scheduleResult emits Checking, then Updated or Finished two seconds later.
 * startProgressAnimation animates a value from 0 to 1000 over a random duration, emitting Updating
 * on each frame and Finished at the end. Both run in viewModelScope on the main thread and stop
 * when the view model is cleared.
 */
package org.greenrobot.update_data

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class UpdateDataViewModel : ViewModel() {

    sealed class UiState {
        object Checking : UiState()
        /**
         * progress is in tenths of a percent; percentageText divides it by ten, so 734 gives
         * "73%".
         */
        data class Updating(val progress: Int, val percentageText: String, val totalDuration: Long) : UiState()
        object Updated : UiState()
        object Finished : UiState()
    }

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Kept so that starting a new animation cancels the previous one.
     */
    private var animator: ValueAnimator? = null

    fun scheduleResult(result: Boolean) {
        _uiState.value = UiState.Checking

        viewModelScope.launch {
            delay(2_000)
            _uiState.value = if (result) UiState.Updated else UiState.Finished
        }
    }

    fun startProgressAnimation() {
        viewModelScope.launch {
            // The upper bound is exclusive, so the duration is 4000 to 7999 ms.
            val totalDuration = Random.nextLong(4_000L, 8_000L)
            val decelInterp = DecelerateInterpolator(0.3f)
            // Cancelling a running animator calls onAnimationCancel and then onAnimationEnd, so
            // the old run emits Finished before the new one starts emitting Updating.
            animator?.cancel()

            val valueAnimator = ValueAnimator.ofInt(0, 1000).apply {
                duration = totalDuration
                interpolator = decelInterp
                addUpdateListener { animator ->
                    val progress = animator.animatedValue as Int
                    val percentageText = "${progress / 10}%"
                    _uiState.value = UiState.Updating(progress, percentageText, totalDuration)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        _uiState.value = UiState.Finished
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            // Started from the main-thread coroutine, so the update listener can set LiveData
            // values directly.
            valueAnimator.start()
            animator = valueAnimator
        }
    }
}
