/*
 * The three states of the explore screen's load: loading, a list of live cams, or an error
 * message.
 */
package app.explore

import org.greenrobot.livecams.data.api.LiveCamsResponse

sealed class ExploreUiState {
    object Loading : ExploreUiState()
    data class Success(val items: List<LiveCamsResponse>) : ExploreUiState()
    data class Error(val message: String) : ExploreUiState()
}
