package adapter

import core.Item

/**
 * Helper to group defaults for the library
 */
interface ItemDefaults {
    companion object {
        /**
         * default identity function
         */
        @JvmField
        val identityMapper: (Item) -> Item = { it }
    }
}
