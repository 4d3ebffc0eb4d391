package app.callback

/** A row click, by adapter position (SavedLocationsAdapter). */
typealias ClickCallback = (Int) -> Unit
