package adapter

import core.Item
import core.ItemAdapter
import core.ListNotifier

/**
 * class for an abstract List of Items.
 * The given list is not copied, and will be the actual list used.
 *
 * @param _items List of items to back this wrapper
 */
open class ItemList(
    _items: MutableList<Item> = mutableListOf()
) : ItemListBase() {

    /**
     * Backed directly by the list passed in; setNewList copies into it rather than replacing it,
     * so outside references see every change.
     */
    private var items: MutableList<Item>

    override fun setNewList(
        items: MutableList<out Item>,
        preItemCount: Int,
        listNotifier: ListNotifier?
    ) {
        val newItemsCount: Int = items.size
        val previousItemsCount: Int = this.items.size
        // Counts are read before any mutation. When the same instance is passed, the copy is
        // skipped, since clearing first would also empty the source.
        if (items !== this.items) {
            if (this.items.isNotEmpty()) {
                this.items.clear()
            }
            this.items.addAll(items)
        }
        val adapter: ItemAdapter? = this.adapter
        // Without an attached adapter the list changes silently, with no notification.
        if (adapter != null) {
            val notifier: ListNotifier =
                if (listNotifier == null) ListNotifier.DEFAULT else listNotifier
            notifier.notifyChanges(
                adapter,
                newItemsCount,
                previousItemsCount,
                preItemCount
            )
        }
    }

    /**
     * returns the items which are set
     *
     * @return the items which are set
     */
    override fun getItems(): MutableList<Item> {
        return items
    }

    /**
     * @param position the global position
     * @return the items for the requested position
     */
    override fun get(position: Int): Item {
        return items.get(position)
    }

    override fun size(): Int {
        return items.size
    }

    init {
        this.items = _items
    }
}
