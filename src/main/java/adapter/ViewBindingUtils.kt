/*
 * Attaches event hooks to the views of a RecyclerView view holder. bindEvents asks each hook for
 * its target views, bindClickListener picks the listener kind from the hook's subtype, and the
 * private actions run when the event fires. Each action reads the adapter from the item view's
 * tag, then the holder's current position, then its item, and calls the hook only when all three
 * are present.
 */
package adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import core.ItemAdapter
import com.norvedex.android.trafficradarapp.R
import hooks.ClickEventHook
import hooks.EventHook
import hooks.LongClickEventHook
import hooks.TouchEventHook

/** Binds the click, long click or touch listener of this event hook to the view. */
fun EventHook.bindClickListener(
    viewHolder: RecyclerView.ViewHolder,
    view: View
) {
    // A hook of any other subtype gets no listener. Setting a listener replaces the view's
    // previous listener of that kind, so when two hooks return the same view, the later hook in
    // the list wins.
    when (this) {
        is ClickEventHook -> view.setOnClickListener { v ->
            onClickAction(viewHolder, this, v)
        }
        is LongClickEventHook -> view.setOnLongClickListener { v ->
            onLongClickAction(viewHolder, this, v)
        }
        is TouchEventHook -> view.setOnTouchListener { v, event ->
            onTouchAction(viewHolder, this, v, event)
        }
    }
}

/** Default implementation for on click. */
private fun onClickAction(
    holder: RecyclerView.ViewHolder,
    eventHook: EventHook,
    v: View
) {
    // The adapter and position are read when the event fires, not at bind time, so a holder that
    // has moved reports its current position.
    val adapter = holder.itemView.getTag(R.id.fastadapter_item_adapter) as? ItemAdapter
    adapter?.let {
        val position = adapter.getPosition(holder)
        if (position != RecyclerView.NO_POSITION) {
            val item = ItemAdapter.getItem(holder)
            item?.let {
                (eventHook as ClickEventHook).onClick(v, position, adapter, item)
            }
        }
    }
}

/** Default implementation for on long click. */
private fun onLongClickAction(
    holder: RecyclerView.ViewHolder,
    eventHook: EventHook,
    v: View
): Boolean {
    val adapter = holder.itemView.getTag(R.id.fastadapter_item_adapter) as? ItemAdapter
        ?: return false

    val position = adapter.getPosition(holder)
    // Returning false reports the long click as not handled.
    if (position == RecyclerView.NO_POSITION) return false

    val item = ItemAdapter.getItem(holder) ?: return false

    return (eventHook as LongClickEventHook).onLongClick(v, position, adapter, item)
}

/** Default implementation for on touch. */
private fun onTouchAction(
    holder: RecyclerView.ViewHolder,
    eventHook: EventHook,
    v: View,
    event: MotionEvent
): Boolean {
    val adapter = holder.itemView.getTag(R.id.fastadapter_item_adapter) as? ItemAdapter
        ?: return false

    val position = adapter.getPosition(holder)
    // As with long click, false tells the view the touch was not consumed.
    if (position == RecyclerView.NO_POSITION) return false

    val item = ItemAdapter.getItem(holder) ?: return false

    return (eventHook as TouchEventHook).onTouch(v, event, position, adapter, item)
}

fun List<EventHook>.bindEvents(viewHolder: RecyclerView.ViewHolder) {
    for (eventHook in this) {
        eventHook.onBind(viewHolder)?.let { view ->
            eventHook.bindClickListener(viewHolder, view)
        }
        // A hook may return both a single view and a list of views, and all of them are bound.
        eventHook.onBindMany(viewHolder)?.let { viewList ->
            for (view in viewList) {
                eventHook.bindClickListener(viewHolder, view)
            }
        }
    }
}
