package adapter

import core.Identifiable
import core.IdentifiableProvider

/**
 * An adapter which implements [IdentifiableProvider] to be able to set identifiable ids.
 */
abstract class IdentifiableAdapter : IdentifiableProvider {
    /**
     * Items are identified in place and the same list is returned; items already holding an id
     * other than -1 keep it.
     */
    override fun identifyAll(identifiables: List<Identifiable>): List<Identifiable> {
        for (i in 0 until identifiables.size) {
            identify(identifiables[i])
        }
        return identifiables
    }

    open fun identify(identifiable: Identifiable): Identifiable {
        // -1 marks an item which has no id yet
        if (identifiable.identifier == -1L) {
            identifiable.identifier = nextId(identifiable)
        }
        return identifiable
    }
}
