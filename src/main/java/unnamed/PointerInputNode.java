/*
 * One node in a tree that routes pointer input to a modifier node and its handler delegates. For
 * each event buildCache keeps only the changes for pointer ids this node tracks, translates them
 * into local coordinates through a cached coordinator, and settles the event type from in-bounds
 * tracking. dispatchMainEventPass then sends the Initial and Main passes and
 * dispatchFinalEventPass the Final pass. Each call to dispatchFinalEventPass ends with cleanUpHits
 * and clears the cached changes and coordinator, so buildCache must run again before the next
 * event's passes. Each walk over handlers shares the same loop over the delegate chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends PointerInputModifierNode {
   /**
    * The modifier node whose PointerInputHandler delegates receive events; while it is detached
    * nothing is cached or dispatched.
    */
   public final BaseItem2 modifierNode;
   /**
    * Ids of pointers routed to this node; only changes whose key appears here get cached.
    */
   public final LongList pointerIds;
   /**
    * Local-coordinate copies of the current event's changes, keyed by pointer id; filled by
    * buildCache and cleared at the end of the final pass.
    */
   public final LongSparseMap relevantChanges;
   /**
    * True when the last event seen by cleanUpHits had type 5; starts true.
    */
   public boolean hasExited;
   /**
    * The value isIn had when cleanUpHits last ran.
    */
   public boolean wasIn;
   /**
    * Whether the primary pointer counts as inside this node; starts true, cleanUpHits resets it to
    * false and buildCache may set it again.
    */
   public boolean isIn;
   /**
    * Last event built by buildCache, kept to compare positions with the next one.
    */
   public Snapshot pointerEvent;
   /**
    * Coordinator of the last PointerInputHandler visited in the delegate walk; null after each
    * final pass until buildCache runs again.
    */
   public NodeCoordinator coordinator;

   public PointerInputNode(BaseItem2 modifierNode) {
      super(8, (byte)0);
      this.modifierNode = modifierNode;
      LongList ids = new LongList(4, (byte)0);
      ids.content = new long[2];
      this.pointerIds = ids;
      this.relevantChanges = new LongSparseMap(2);
      this.isIn = true;
      this.hasExited = true;
   }

   /**
    * Rebuilds this node's cached changes and event for one input event. It returns false only for
    * an unchanged type 3 event, described at the end.
    */
   @Override
   public final boolean buildCache(LongSparseMap changes, LayoutPosition parentCoordinates, ImmutableMap internalPointerEvent, boolean isInBounds) {
      // When the super call returns true, this method returns true as well and skips the position
      // comparison at the end.
      boolean childChanged = super.buildCache(changes, parentCoordinates, internalPointerEvent, isInBounds);
      BaseItem2 node = this.modifierNode;
      // A detached modifier node caches nothing and reports a change.
      if (!node.isAttached) {
         return true;
      }

      // Walk the delegate chain and cache the coordinator of the pointer input handler
      ArrayCollection stack = null;
      // Depth-first walk: a delegating node whose kind bits include 0x10 is entered. With exactly
      // one matching delegate the loop moves straight to it; with several, all matching delegates
      // go onto a stack created on first need. E.g. delegates A and B both match: count 1 sets
      // node to A, count 2 pushes A then B, then the walk pops.
      while (node != null) {
         if (node instanceof PointerInputHandler) {
            this.coordinator = SocketExceptions.requireCoordinator((PointerInputHandler)node, 16);
         } else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
            BaseItem2 delegate = ((DelegatingNode)node).delegate;
            int count = 0;
            for (; delegate != null; delegate = delegate.child) {
               if ((delegate.kindSet & 0x10) != 0) {
                  if (++count == 1) {
                     node = delegate;
                  } else {
                     if (stack == null) {
                        BaseItem2[] items = new BaseItem2[16];
                        stack = new ArrayCollection(items);
                     }

                     if (node != null) {
                        stack.add(node);
                        node = null;
                     }

                     stack.add(delegate);
                  }
               }
            }

            if (count == 1) {
               continue;
            }
         }

         // Handlers and nodes with no matching delegate fall through to here; the walk ends when
         // pop yields null.
         node = SocketExceptions.pop(stack);
      }

      int size = changes.size();
      int index = 0;
      LongList ids;
      LongSparseMap relevant;
      while (true) {
         ids = this.pointerIds;
         relevant = this.relevantChanges;
         if (index >= size) {
            break;
         }

         long keyAt = changes.keyAt(index);
         PendingBid change = (PendingBid)changes.valueAt(index);
         // Changes for pointers this node does not track are skipped, so relevant holds only this
         // node's pointers.
         if (ids.contains(keyAt)) {
            long previousPosition = change.previousPosition;
            List historical = change.historical;
            long position = change.position;
            // A change is kept only if both its previous and current positions are valid;
            // otherwise it is left out for this node.
            if (Offset.isValid(previousPosition) && Offset.isValid(position)) {
               // Translate the change and its history into this node's local coordinates
               List history = NoOp.EMPTY;
               // A null history is treated as the empty list, so sizing and iterating work the
               // same way.
               int historySize = (historical == null ? history : historical).size();
               ArrayList localHistory = new ArrayList<>(historySize);
               if (historical != null) {
                  history = historical;
               }

               int historyCount = history.size();
               for (int i = 0; i < historyCount; i++) {
                  HistoricalChange item = (HistoricalChange)history.get(i);
                  long itemPosition = item.position;
                  // History entries with an invalid position are left out; valid ones keep their
                  // time and original position and get a local position.
                  if (Offset.isValid(itemPosition)) {
                     long uptime = item.uptimeMillis;
                     NodeCoordinator coordinator = this.coordinator;
                     // getClass throws NullPointerException if the walk above found no handler and
                     // left the coordinator null.
                     coordinator.getClass();
                     long localItemPosition = coordinator.localPositionOf(parentCoordinates, itemPosition);
                     long originalPosition = item.originalEventPosition;
                     localHistory.add(new HistoricalChange(uptime, localItemPosition, originalPosition));
                  }
               }

               NodeCoordinator coordinator = this.coordinator;
               coordinator.getClass();
               long localPrevious = coordinator.localPositionOf(parentCoordinates, previousPosition);
               coordinator = this.coordinator;
               coordinator.getClass();
               long localPosition = coordinator.localPositionOf(parentCoordinates, position);
               long id = change.id;
               long uptimeMillis = change.uptimeMillis;
               boolean pressed = change.pressed;
               long previousUptimeMillis = change.previousUptimeMillis;
               boolean previousPressed = change.previousPressed;
               int type = change.type;
               long scrollDelta = change.scrollDelta;
               float pressure = change.pressure;
               long originalEventPosition = change.originalEventPosition;
               // Only the two positions and the history differ from the incoming change; the
               // consumed flag is copied on the next line.
               PendingBid localChange = new PendingBid(id, uptimeMillis, localPosition, pressed, pressure, previousUptimeMillis, localPrevious, previousPressed, type, localHistory, scrollDelta, originalEventPosition);
               localChange.consumed = change.consumed;
               relevant.put(keyAt, localChange);
            }
         }

         index++;
      }

      // With no relevant change this node forgets all its pointer ids and child nodes and reports
      // a change.
      if (relevant.isEmpty()) {
         ids.size = 0;
         ((ArrayCollection)this.children).clear();
         return true;
      }

      // Ids missing from the incoming changes are dropped; going from the end means removeAt never
      // shifts an index still to be visited.
      for (int i = ids.size - 1; -1 < i; i--) {
         if (!changes.containsKey(((long[])ids.content)[i])) {
            ids.removeAt(i);
         }
      }

      int relevantSize = relevant.size();
      ArrayList list = new ArrayList<>(relevantSize);
      int relevantCount = relevant.size();
      for (int i = 0; i < relevantCount; i++) {
         list.add(relevant.valueAt(i));
      }

      // The event is built from the local copies, not the incoming changes.
      Snapshot event = new Snapshot(list, internalPointerEvent);
      int listSize = list.size();
      int listIndex = 0;
      Object found;
      while (true) {
         if (listIndex >= listSize) {
            found = null;
            break;
         }

         // The primary change is the first local change whose id internalPointerEvent contains;
         // with none, the type is left as built.
         found = list.get(listIndex);
         if (internalPointerEvent.containsId(((PendingBid)found).id)) {
            break;
         }

         listIndex++;
      }

      PendingBid primary = (PendingBid)found;
      // Adjust the event type when the pointer moves into or out of bounds
      updateType: {
         if (primary != null) {
            boolean pressed = primary.pressed;
            // Leaving bounds clears isIn at once. Coming back sets it only when the pointer is or
            // was pressed and BidHelper finds it inside the measured size; otherwise isIn keeps
            // its value.
            if (!isInBounds) {
               this.isIn = false;
            } else if (!this.isIn && (pressed || primary.previousPressed)) {
               MeasuredNode measured = this.coordinator;
               measured.getClass();
               this.isIn = !BidHelper.isOutOfBounds(primary, measured.measuredSize);
            }

            boolean isIn = this.isIn;
            boolean wasIn = this.wasIn;
            int exitType = 5;
            // Crossing the boundary turns a type 3, 4 or 5 into 4 when the node is now in and into
            // 5 when now out; e.g. isIn true, wasIn false and type 3 gives 4, and the block ends.
            if (isIn != wasIn) {
               int type = event.type;
               if (type == 3 || type == 4 || type == 5) {
                  event.type = isIn ? 4 : exitType;
                  break updateType;
               }
            }

            // Without a crossing, a 4 after an in state that did not exit becomes 3, and so does a
            // 5 while in and pressed.
            int type = event.type;
            if (type == 4 && wasIn && !this.hasExited) {
               event.type = 3;
            } else if (type == 5 && isIn && pressed) {
               event.type = 3;
            }
         }
      }

      boolean changed;
      // A type 3 event with no change from super returns false only when the previous event had
      // the same number of changes and every position matches index by index; e.g. two pointers at
      // the same spots as last time give false. Either way the event is stored as pointerEvent.
      if (!childChanged && event.type == 3) {
         Snapshot previous = this.pointerEvent;
         if (previous != null) {
            List previousChanges = previous.changes;
            int previousSize = previousChanges.size();
            List currentChanges = event.changes;
            if (previousSize == currentChanges.size()) {
               int currentSize = currentChanges.size();
               int i = 0;
               while (true) {
                  if (i >= currentSize) {
                     // No pointer moved since the last event
                     changed = false;
                     this.pointerEvent = event;
                     return changed;
                  }

                  PendingBid before = (PendingBid)previousChanges.get(i);
                  PendingBid after = (PendingBid)currentChanges.get(i);
                  if (!Offset.isEqual(before.position, after.position)) {
                     break;
                  }

                  i++;
               }
            }
         }
      }

      changed = true;
      this.pointerEvent = event;
      return changed;
   }

   /**
    * Runs at the end of the final pass. It copies isIn into wasIn, drops ids of released pointers,
    * clears isIn and records in hasExited whether the event was type 5. Without a built event only
    * the super call runs.
    */
   @Override
   public final void cleanUpHits(ImmutableMap internalPointerEvent) {
      super.cleanUpHits(internalPointerEvent);
      Snapshot event = this.pointerEvent;
      if (event == null) {
         return;
      }

      this.wasIn = this.isIn;
      List changes = event.changes;
      int size = changes.size();
      boolean exited = false;

      for (int i = 0; i < size; i++) {
         PendingBid change = (PendingBid)changes.get(i);
         boolean pressed = change.pressed;
         long id = change.id;
         boolean active = internalPointerEvent.containsId(id);
         boolean isIn = this.isIn;
         // A pressed pointer is kept; an unpressed one is removed if internalPointerEvent no
         // longer holds it or this node is not in. Only the first matching id is removed.
         if (!pressed && !active || !pressed && !isIn) {
            LongList ids = this.pointerIds;
            int count = ids.size;
            for (int j = 0; j < count; j++) {
               if (id == ((long[])ids.content)[j]) {
                  ids.removeAt(j);
                  break;
               }
            }
         }
      }

      // Cleared after each event, so buildCache must set it again from the bounds and press state.
      this.isIn = false;
      if (event.type == 5) {
         exited = true;
      }

      this.hasExited = exited;
   }

   /**
    * Cancels depth-first: every child subtree is cancelled before this node's own handlers get
    * onCancelPointerInput, using the same delegate walk as buildCache. It checks neither
    * attachment nor cached changes.
    */
   public final void dispatchCancel() {
      ArrayCollection children = (ArrayCollection)this.children;
      int count = children.size;
      if (count > 0) {
         Object[] content = children.content;
         int i = 0;
         do {
            ((PointerInputNode)content[i]).dispatchCancel();
         } while (++i < count);
      }

      BaseItem2 node = this.modifierNode;
      ArrayCollection stack = null;
      while (node != null) {
         if (node instanceof PointerInputHandler) {
            ((PointerInputHandler)node).onCancelPointerInput();
         } else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
            BaseItem2 delegate = ((DelegatingNode)node).delegate;
            int delegateCount = 0;
            for (; delegate != null; delegate = delegate.child) {
               if ((delegate.kindSet & 0x10) != 0) {
                  if (++delegateCount == 1) {
                     node = delegate;
                  } else {
                     if (stack == null) {
                        stack = new ArrayCollection(new BaseItem2[16]);
                     }

                     if (node != null) {
                        stack.add(node);
                        node = null;
                     }

                     stack.add(delegate);
                  }
               }
            }

            if (delegateCount == 1) {
               continue;
            }
         }

         node = SocketExceptions.pop(stack);
      }
   }

   /**
    * Returns true only if this node dispatched the Final pass.
    */
   public final boolean dispatchFinalEventPass(ImmutableMap internalPointerEvent) {
      LongSparseMap relevant = this.relevantChanges;
      // Only a node with cached changes and an attached modifier dispatches; any other still runs
      // the cleanup below and returns false.
      boolean empty = relevant.isEmpty();
      boolean dispatched = false;
      if (!empty) {
         BaseItem2 modifierNode = this.modifierNode;
         if (modifierNode.isAttached) {
            Snapshot event = this.pointerEvent;
            // getClass throws NullPointerException if buildCache did not set the event or
            // coordinator for this event.
            event.getClass();
            MeasuredNode measured = this.coordinator;
            measured.getClass();
            long measuredSize = measured.measuredSize;
            BaseItem2 node = modifierNode;
            ArrayCollection stack = null;
            while (node != null) {
               // The Final pass reaches this node's handlers first and then its children, so it
               // runs from parent to child.
               if (node instanceof PointerInputHandler) {
                  ((PointerInputHandler)node).onPointerEvent(event, PointerPass.Final, measuredSize);
               } else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
                  BaseItem2 delegate = ((DelegatingNode)node).delegate;
                  int delegateCount = 0;
                  for (; delegate != null; delegate = delegate.child) {
                     if ((delegate.kindSet & 0x10) != 0) {
                        if (++delegateCount == 1) {
                           node = delegate;
                        } else {
                           if (stack == null) {
                              stack = new ArrayCollection(new BaseItem2[16]);
                           }

                           if (node != null) {
                              stack.add(node);
                              node = null;
                           }

                           stack.add(delegate);
                        }
                     }
                  }

                  if (delegateCount == 1) {
                     continue;
                  }
               }

               node = SocketExceptions.pop(stack);
            }

            // Attachment is checked again, so a node detached during its own handlers' pass does
            // not forward to its children.
            if (modifierNode.isAttached) {
               ArrayCollection children = (ArrayCollection)this.children;
               int count = children.size;
               if (count > 0) {
                  Object[] content = children.content;
                  int i = 0;
                  do {
                     ((PointerInputNode)content[i]).dispatchFinalEventPass(internalPointerEvent);
                  } while (++i < count);
               }
            }

            dispatched = true;
         }
      }

      // Cleanup runs on every call, dispatched or not: hit state is updated, cached changes are
      // cleared and the coordinator is dropped, so the next event needs a fresh buildCache.
      this.cleanUpHits(internalPointerEvent);
      relevant.clear();
      this.coordinator = null;
      return dispatched;
   }

   /**
    * Returns false without dispatching when there are no cached changes or the modifier is
    * detached.
    */
   public final boolean dispatchMainEventPass(ImmutableMap internalPointerEvent, boolean isInBounds) {
      if (!this.relevantChanges.isEmpty()) {
         BaseItem2 modifierNode = this.modifierNode;
         if (modifierNode.isAttached) {
            Snapshot event = this.pointerEvent;
            event.getClass();
            MeasuredNode measured = this.coordinator;
            measured.getClass();
            long measuredSize = measured.measuredSize;
            BaseItem2 node = modifierNode;
            ArrayCollection stack = null;
            while (node != null) {
               // Initial reaches this node's handlers before any child, while Main reaches them
               // after the children's full main pass; e.g. parent P with child C gives P Initial,
               // C Initial, C Main, P Main.
               if (node instanceof PointerInputHandler) {
                  ((PointerInputHandler)node).onPointerEvent(event, PointerPass.Initial, measuredSize);
               } else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
                  BaseItem2 delegate = ((DelegatingNode)node).delegate;
                  int delegateCount = 0;
                  for (; delegate != null; delegate = delegate.child) {
                     if ((delegate.kindSet & 0x10) != 0) {
                        if (++delegateCount == 1) {
                           node = delegate;
                        } else {
                           if (stack == null) {
                              stack = new ArrayCollection(new BaseItem2[16]);
                           }

                           if (node != null) {
                              stack.add(node);
                              node = null;
                           }

                           stack.add(delegate);
                        }
                     }
                  }

                  if (delegateCount == 1) {
                     continue;
                  }
               }

               node = SocketExceptions.pop(stack);
            }

            if (modifierNode.isAttached) {
               ArrayCollection children = (ArrayCollection)this.children;
               int count = children.size;
               if (count > 0) {
                  Object[] content = children.content;
                  int i = 0;
                  do {
                     PointerInputNode child = (PointerInputNode)content[i];
                     // Throws NullPointerException before each child is visited if the coordinator
                     // is null.
                     this.coordinator.getClass();
                     child.dispatchMainEventPass(internalPointerEvent, isInBounds);
                  } while (++i < count);
               }
            }

            // Checked again, so a node detached during the children's pass skips its own Main pass
            // but still returns true.
            if (modifierNode.isAttached) {
               BaseItem2 mainNode = modifierNode;
               ArrayCollection mainStack = null;
               while (mainNode != null) {
                  if (mainNode instanceof PointerInputHandler) {
                     ((PointerInputHandler)mainNode).onPointerEvent(event, PointerPass.Main, measuredSize);
                  } else if ((mainNode.kindSet & 0x10) != 0 && mainNode instanceof DelegatingNode) {
                     BaseItem2 delegate = ((DelegatingNode)mainNode).delegate;
                     int delegateCount = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x10) != 0) {
                           if (++delegateCount == 1) {
                              mainNode = delegate;
                           } else {
                              if (mainStack == null) {
                                 mainStack = new ArrayCollection(new BaseItem2[16]);
                              }

                              if (mainNode != null) {
                                 mainStack.add(mainNode);
                                 mainNode = null;
                              }

                              mainStack.add(delegate);
                           }
                        }
                     }

                     if (delegateCount == 1) {
                        continue;
                     }
                  }

                  mainNode = SocketExceptions.pop(mainStack);
               }
            }

            return true;
         }
      }

      return false;
   }

   /**
    * Removes pointerId and its cached change from this node when the node tracks the id but is not
    * in hitNodes, then repeats for every child whatever happened here.
    */
   public final void removeInvalidPointerIdsAndChanges(long pointerId, HitNodeList hitNodes) {
      LongList ids = this.pointerIds;
      boolean contains = ids.contains(pointerId);
      if (contains) {
         Object[] content = hitNodes.content;
         int size = hitNodes.size;
         int index = -1;

         for (int i = 0; i < size; i++) {
            // hitNodes is searched by identity, not by equals.
            if (this == content[i]) {
               index = i;
               break;
            }
         }

         // Drop the pointer when this node is no longer among the hit nodes
         if (index < 0) {
            int count = ids.size;

            for (int i = 0; i < count; i++) {
               if (pointerId == ((long[])ids.content)[i]) {
                  ids.removeAt(i);
                  break;
               }
            }

            this.relevantChanges.remove(pointerId);
         }
      }

      ArrayCollection children = (ArrayCollection)this.children;
      int childCount = children.size;
      if (childCount > 0) {
         Object[] childContent = children.content;
         int i = 0;
         do {
            ((PointerInputNode)childContent[i]).removeInvalidPointerIdsAndChanges(pointerId, hitNodes);
         } while (++i < childCount);
      }
   }

   @Override
   public final String toString() {
      // Shows the modifier node, children and pointer ids, but not the cached changes or the in
      // and exit flags.
      StringBuilder builder = new StringBuilder("Node(pointerInputFilter=");
      builder.append(this.modifierNode);
      builder.append(", children=");
      builder.append((ArrayCollection)this.children);
      builder.append(", pointerIds=");
      builder.append(this.pointerIds);
      builder.append(')');
      return builder.toString();
   }
}
