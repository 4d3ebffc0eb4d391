/*
 * A click handler that receives the tapped VideoUiModel itself rather than an adapter position.
 */
package app.callbacks

import model.VideoUiModel

typealias ClickCallback = (VideoUiModel) -> Unit
