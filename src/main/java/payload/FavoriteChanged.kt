package payload

/** Adapter payload: only the favourite state of the item changed. */
object FavoriteChanged
