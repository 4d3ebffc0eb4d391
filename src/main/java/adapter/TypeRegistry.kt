package adapter

import android.util.SparseArray
import core.TypeInstance
import core.TypeRegistryContract

class TypeRegistry : TypeRegistryContract {
    /**
     * contains all mapped types
     */
    private val typeInstances: SparseArray<TypeInstance> = SparseArray()

    /**
     * registers a new type instance to the registry.
     *
     * @param item the type instance to register
     * @return true if the item type was not added before, false otherwise
     */
    override fun register(type: Int, item: TypeInstance): Boolean {
        // The first registration wins; a later register for the same type returns false and keeps
        // the existing instance.
        return if (typeInstances.indexOfKey(type) < 0) {
            typeInstances.put(type, item)
            true
        } else {
            false
        }
    }

    /**
     * checks if a given type is already registered
     *
     * @return true if we already have a definition for this type
     */
    override fun hasType(type: Int): Boolean {
        return typeInstances.indexOfKey(type) >= 0
    }

    /**
     * @return the TypeInstance for a given type
     */
    override fun get(type: Int): TypeInstance {
        // SparseArray.get returns null for an unknown type, which fails against this non-null
        // return type; check hasType first.
        return typeInstances.get(type)
    }
}
