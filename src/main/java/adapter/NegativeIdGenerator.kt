package adapter

import java.util.concurrent.atomic.AtomicLong
import core.Identifiable

/**
 * An IdentifiableAdapter which uses Id's please only positive ids!
 * If you use this adapter our-self take care of maintaining id's which are bigger than 0.
 */
class NegativeIdGenerator : IdentifiableAdapter() {
    /**
     * A counter to generate the next id
     */
    private val mCounter = AtomicLong(-2)

    /**
     * compute the next id, by ignoring the given `identifiable` and just using the negative start number
     *
     * @param identifiable the item for which we want to generate the next id
     * @return the id for this item
     */
    override fun nextId(identifiable: Identifiable): Long {
        // The counter starts at -2 and is decremented before use, so ids run -3, -4, and so on,
        // never reaching -1 or a positive value.
        return mCounter.decrementAndGet()
    }
}
