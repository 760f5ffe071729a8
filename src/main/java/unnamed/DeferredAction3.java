/*
 * Zero-argument yx3 callback whose b method switches on kind and acts on the captured target and
 * argument. The kinds offer to a TTS buffer, replace a stored callback, recompute a value from a
 * draw scope, forward a scope event, or bind the SessionListener nodes found in a layout node's
 * chain. Others build a RecordView, release when a gate's counter is zero, pass each used slot of
 * an ElementTable to a visitor, or read the account config (the default). Kind 5 and the default
 * return the value they build; the rest return tp9.a.
 */
package unnamed;

/**
 * Zero-argument callbacks; {@code kind} selects which one runs.
 */
public final class DeferredAction3 implements yx3 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DeferredAction3(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        tp9 unit = tp9.a;
        Object argument = this.argument;
        Object context = this.target;

        switch (kind) {
            case 0:
                ((TtsSuspendBuffer) context).offer(argument);
                return unit;
            case 1:
                ((MutableCallbackHolder) context).callback = (yx3) argument;
                return unit;
            case 2: {
                bj0 node = (bj0) context;
                lw4 drawScope = (lw4) argument;
                node.v0 = node.q0.a(drawScope.X.h(), drawScope.getLayoutDirection(), drawScope);
                return unit;
            }
            case 3: {
                ScopeOwner owner = (ScopeOwner) context;
                ScopeEvent event = (ScopeEvent) argument;
                owner.events.c(event);
                return unit;
            }
            case 4: {
                ComposeKeys layoutNode = (ComposeKeys) context;
                sq7 holder = (sq7) argument;
                NodeList nodes = layoutNode.nodes;
                // Only walk the chain when some node carries flag 8.
                if ((((Route) nodes.head).aggregateFlags & 8) != 0) {
                    // Starts at the tail and follows child links; each node flagged 8 begins a
                    // depth-first walk of its flagged descendants.
                    for (Route node = (RouteTail) nodes.tail; node != null; node = node.child) {
                        if ((node.flags & 8) != 0) {
                            Route current = node;
                            RouteBuffer stack = null;
                            // current is the node being visited. A ChildHolder with exactly one
                            // flagged child continues straight into it; every other case takes the
                            // next node from getParentNodeAt(stack).
                            while (current != null) {
                                if (current instanceof SessionListener) {
                                    SessionListener listener = (SessionListener) current;
                                    if (listener.shouldShowBanner()) {
                                        // A banner puts a fresh SessionState marked merging into
                                        // holder.X; without one, holder.X must already hold a
                                        // SessionState for the clearing cast below.
                                        SessionState sessionState = new SessionState();
                                        holder.X = sessionState;
                                        sessionState.merging = true;
                                    }
                                    if (listener.canNavigateBack()) {
                                        ((SessionState) holder.X).clearing = true;
                                    }
                                    listener.bindController((ItemCallback) holder.X);
                                } else if ((current.flags & 8) != 0 && current instanceof ChildHolder) {
                                    Route child = ((ChildHolder) current).firstChild;
                                    int matches = 0;
                                    for (; child != null; child = child.next) {
                                        if ((child.flags & 8) != 0) {
                                            // Trace for flagged children A, B and C: A becomes
                                            // current. On B the stack is created, A and then B are
                                            // pushed and current is cleared. C is pushed as well,
                                            // leaving three entries.
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    // Allocated only when a second flagged child
                                                    // appears, with room for 16 entries.
                                                    stack = new RouteBuffer(0, new Route[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = NotificationUiHelpers.getParentNodeAt(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 5: {
                RecordKey key = (RecordKey) context;
                RecordStore store = (RecordStore) argument;
                return new RecordView(key, ConversationSortMode.X, store);
            }
            case 6: {
                ConnectionGate gate = (ConnectionGate) context;
                Releasable releasable = (Releasable) argument;
                // Releases only when the pending counter is zero; a nonzero count leaves the
                // releasable untouched.
                if (((AtomicCounter) gate.pending).get() == 0) {
                    releasable.release();
                }
                return unit;
            }
            case 7: {
                ElementTable table = (ElementTable) context;
                SlotVisitor visitor = (SlotVisitor) argument;
                Object[] values = table.values;
                long[] metadata = table.metadata;
                // last is metadata.length minus 2, so a metadata array shorter than 2 visits
                // nothing.
                int last = metadata.length - 2;
                // Each metadata word holds eight slot bytes; a byte below 0x80 marks a used slot.
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        long group = metadata[index];
                        // A byte adds 0x80 to this mask when its top bit is set and its lowest bit
                        // is clear. A group is therefore skipped only when all eight bytes look
                        // like that, in which case none is below 0x80.
                        if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                            // count is 8 while index is below last. At index == last, ~0 >>> 31 is
                            // 1, so the final group scans 7 slots and the method then returns.
                            int count = 8 - (~(index - last) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((0xffL & group) < 128L) {
                                    // Slot position is the group index times 8 plus the byte
                                    // position; for example, index 1 and slot 3 visit values[11].
                                    visitor.visit(values[(index << 3) + slot]);
                                }
                                group >>= 8;
                            }
                            if (count != 8) {
                                return unit;
                            }
                        }
                        if (index == last) {
                            return unit;
                        }
                        index++;
                    }
                }
                return unit;
            }
            default: {
                AccountController account = (AccountController) context;
                AccountEntry entry = (AccountEntry) argument;
                return account.config.a(entry.state);
            }
        }
    }
}
