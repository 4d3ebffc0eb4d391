package ui.dragdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.traverseDescendants

/**
 * Modifier node that dispatches drag and drop events to its own target and to interested
 * descendant nodes.
 */
class DragAndDropTargetNode(
    private val owner: (DragAndDropEvent) -> DragAndDropTarget?
) : Modifier.Node(), TraversableNode, DragAndDropModifierNode {

    /**
     * The descendant target currently under the drag position, or `null` if there is none.
     */
    private var activeTarget: DragAndDropModifierNode? = null

    /**
     * The target created by [owner] for this node when the drag and drop session was accepted.
     */
    private var fallbackTarget: DragAndDropTarget? = null

    /**
     * Creates the targets of this node and its descendants for a new session.
     *
     * @return whether any of the nodes accepted the session
     */
    fun acceptDragAndDropTransfer(startEvent: DragAndDropEvent): Boolean {
        var handled = false
        // Every attached node in the subtree gets a fresh target from owner. Detached subtrees are
        // skipped.
        traverseSelfAndDescendants { node ->
            if (!node.isAttached) {
                return@traverseSelfAndDescendants TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            if (node.fallbackTarget != null) {
                // The previous session's onEnded must have cleared this.
                e2.a_2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
            }
            node.fallbackTarget = node.owner(startEvent)
            val accepted = node.fallbackTarget != null
            if (accepted) {
                // Registration is what lets traverseDropTargets find this node through
                // isInterestedNode.
                requireOwner().dragAndDropManager.registerNodeInterest(node)
            }
            // The traversal never stops early, so every node gets the chance to accept.
            handled = handled || accepted
            TraverseDescendantsAction.ContinueTraversal
        }
        return handled
    }

    override fun onDrop(event: DragAndDropEvent): Boolean {
        // The active descendant takes the drop first. This node's own target is used only when
        // there is no descendant; the result is false when neither exists.
        return activeTarget?.onDrop(event) ?: fallbackTarget?.onDrop(event) ?: false
    }

    override fun onEntered(event: DragAndDropEvent) {
        // The result is Unit, so the active descendant is reached only when this node has no own
        // target.
        fallbackTarget?.onEntered(event) ?: activeTarget?.onEntered(event)
    }

    override fun onChanged(event: DragAndDropEvent) {
        activeTarget?.onChanged(event) ?: fallbackTarget?.onChanged(event)
    }

    override fun onExited(event: DragAndDropEvent) {
        fallbackTarget?.onExited(event)
        activeTarget?.onExited(event)
        // Cleared so that the next onMoved searches again.
        activeTarget = null
    }

    override fun onEnded(event: DragAndDropEvent) {
        // Resets every attached node so the null check in acceptDragAndDropTransfer passes next
        // session.
        traverseSelfAndDescendants { node ->
            if (!node.node.isAttached) {
                return@traverseSelfAndDescendants TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            node.fallbackTarget?.onEnded(event)
            node.fallbackTarget = null
            node.activeTarget = null
            TraverseDescendantsAction.ContinueTraversal
        }
    }

    /**
     * All instances share one key, so the traversals visit only DragAndDropTargetNodes.
     */
    override val traverseKey: Any = UnsetTraversalKey

    override fun onReset() {
        fallbackTarget = null
        activeTarget = null
    }

    override fun onMoved(event: DragAndDropEvent) {
        val currentTarget = activeTarget
        // Keep the current target while the event stays inside it, otherwise search the subtree.
        val possibleActiveTarget = currentTarget
            ?.takeIf { contains(it, event.positionInRoot) }
            ?: traverseDropTargets(event)

        when {
            // The null transitions are tested before the general inequality. In every switch, the
            // new target is entered before the old one is exited.
            possibleActiveTarget != null && currentTarget == null -> {
                // Entered new target.
                dispatchEntered(possibleActiveTarget, event)
                fallbackTarget?.onExited(event)
            }
            possibleActiveTarget == null && currentTarget != null -> {
                // Exited existing target.
                fallbackTarget?.let { dispatchEntered(it, event) }
                currentTarget.onExited(event)
            }
            // Both targets are non-null here.
            possibleActiveTarget != currentTarget -> {
                // Exited existing target, entered new one.
                possibleActiveTarget?.let { dispatchEntered(it, event) }
                currentTarget?.onExited(event)
            }
            possibleActiveTarget != null -> {
                // Moved on top of an existing target. Deliver the base event.
                possibleActiveTarget.onMoved(event)
            }
            else -> {
                // Moved on to no target and there was no existing one previously. Deliver the
                // event to this node's own target.
                fallbackTarget?.onMoved(event)
            }
        }

        activeTarget = possibleActiveTarget
    }

    private fun traverseDropTargets(event: DragAndDropEvent): DragAndDropModifierNode? {
        // requireOwner below needs an attached node.
        if (!node.isAttached) return null
        var possibleActiveTarget: DragAndDropTargetNode? = null
        traverseDescendants {
            // Only nodes that accepted the session qualify. The first match in traversal order
            // wins and ends the search.
            if (requireOwner().dragAndDropManager.isInterestedNode(it) &&
                contains(it, event.positionInRoot)
            ) {
                possibleActiveTarget = it
                TraverseDescendantsAction.CancelTraversal
            } else {
                TraverseDescendantsAction.ContinueTraversal
            }
        }
        return possibleActiveTarget
    }

    companion object {

        /**
         * Traversal key shared by all [DragAndDropTargetNode]s.
         */
        object UnsetTraversalKey
    }
}
