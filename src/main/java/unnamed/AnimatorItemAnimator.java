/*
 * Records move and change animations for item views as pending entries, first offsetting each view
 * with translation and alpha so it still appears where it was before the layout change.
 * animateMove and animateChange both go through prepareAnimation, which sets the shared
 * interpolator and then calls endAnimation to finish anything still queued or running for that
 * holder. Entries sit in pending lists, in batched lists of lists, and in lists of running
 * animations, and isRunning reports true while any of these eleven lists holds something.
 * endAnimations flushes every list at once, while endAnimation strips a single holder from each
 * list and then asks dispatchFinishedWhenDone whether everything is idle.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class AnimatorItemAnimator extends ItemAnimatorBase {
    public boolean running;
    /**
     * Holders waiting for an add animation; when one is dropped here its alpha is put back to 1
     * before finished is dispatched.
     */
    public ArrayList pendingAdditions;
    public ArrayList pendingRemovals;
    /**
     * TextBounds entries made by animateMove, whose layout field is the moving holder.
     */
    public ArrayList pendingMoves;
    /**
     * ChangeEntry entries made by animateChange; each holder slot is set to null as that holder is
     * finished.
     */
    public ArrayList pendingChanges;
    /**
     * Batches: each element is itself an ArrayList of entries of the same kind as the matching
     * pending list, and an inner list is taken out of the outer one once it is empty.
     */
    public ArrayList additionsLists;
    public ArrayList movesLists;
    public ArrayList changesLists;
    /**
     * Holders whose view animations are running; cancelAll casts each entry to ItemHolder and
     * cancels its view animator.
     */
    public ArrayList addAnimations;
    public ArrayList removeAnimations;
    public ArrayList changeAnimations;
    public ArrayList moveAnimations;
    /**
     * Shared by every instance and created on the first prepareAnimation call.
     */
    public static TimeInterpolator sInterpolator;

    @Override
    public final boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty() || !pendingAdditions.isEmpty() || !removeAnimations.isEmpty() || !addAnimations.isEmpty() || !changeAnimations.isEmpty() || !moveAnimations.isEmpty() || !movesLists.isEmpty() || !additionsLists.isEmpty() || !changesLists.isEmpty();
    }

    public static void cancelAll(ArrayList animations) {
        // Walks from the end and only cancels animators; the list keeps its entries.
        for (int index = animations.size() - 1; index >= 0; --index) {
            ((ItemHolder) animations.get(index)).itemView.animate().cancel();
        }
    }

    @Override
    public final boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, ItemBounds preInfo, ItemBounds postInfo) {
        int fromX = preInfo.left;
        int toX;
        int fromY = preInfo.top;
        int toY;
        // An ignored new holder takes its pre-layout position as the target, so the change gets no
        // positional offset.
        if (newHolder.shouldIgnore()) {
            toX = preInfo.left;
            toY = preInfo.top;
        } else {
            toX = postInfo.left;
            toY = postInfo.top;
        }

        // The same holder on both sides is a plain move, so no ChangeEntry is made and no
        // cross-fade is set up.
        if(oldHolder == newHolder) {
            return this.animateMove(oldHolder, fromX, fromY, toX, toY);
        }

        View oldView = oldHolder.itemView;
        // These are read before prepareAnimation because its endAnimation call resets translation
        // to 0 and alpha to 1 for a holder still in a pending move or change; they are written
        // back right after so the old view keeps its current look.
        float oldTranslationX = oldView.getTranslationX();
        float oldTranslationY = oldView.getTranslationY();
        float oldAlpha = oldView.getAlpha();
        this.prepareAnimation(oldHolder);
        oldView.setTranslationX(oldTranslationX);
        oldView.setTranslationY(oldTranslationY);
        oldView.setAlpha(oldAlpha);

        View newView = newHolder.itemView;
        this.prepareAnimation(newHolder);
        // The new view is placed where the old one is drawn: fromX 100, toX 40, old translation 10
        // gives -(40 - 100 - 10) = 70, so it shows at 40 + 70 = 110, which is 100 + 10.
        newView.setTranslationX(-(int) (toX - fromX - oldTranslationX));
        newView.setTranslationY(-(int) (toY - fromY - oldTranslationY));
        // The new view starts fully transparent.
        newView.setAlpha(0.0f);

        ArrayList pendingChanges = this.pendingChanges;
        ChangeEntry change = new ChangeEntry();
        change.oldHolder = oldHolder;
        change.newHolder = newHolder;
        change.fromX = fromX;
        change.fromY = fromY;
        change.toX = toX;
        change.toY = toY;
        pendingChanges.add(change);
        return true;
    }

    @Override
    public final void endAnimations() {
        ArrayList pendingChanges = this.pendingChanges;
        ArrayList changesLists = this.changesLists;
        ArrayList additionsLists = this.additionsLists;
        ArrayList movesLists = this.movesLists;
        ArrayList pendingRemovals = this.pendingRemovals;
        ArrayList pendingAdditions = this.pendingAdditions;
        ArrayList pendingMoves = this.pendingMoves;

        // Every loop here runs backwards so that remove(index) never shifts an entry that has not
        // been visited yet.
        for (int index = pendingMoves.size() - 1; index >= 0; --index) {
            TextBounds bounds = (TextBounds) pendingMoves.get(index);
            View view = bounds.layout.itemView;
            view.setTranslationY(0f);
            view.setTranslationX(0f);
            this.dispatchAnimationFinished(bounds.layout);
            pendingMoves.remove(index);
        }

        for (int index = pendingAdditions.size() - 1; index >= 0; --index) {
            ItemHolder holder = (ItemHolder) pendingAdditions.get(index);
            holder.itemView.setAlpha(1f);
            this.dispatchAnimationFinished(holder);
            pendingAdditions.remove(index);
        }

        for (int index = pendingRemovals.size() - 1; index >= 0; --index) {
            ItemHolder holder = (ItemHolder) pendingRemovals.get(index);
            holder.itemView.setAlpha(1f);
            this.dispatchAnimationFinished(holder);
            pendingRemovals.remove(index);
        }

        // Both holders of each queued change are finished here; the list is cleared afterwards in
        // one call rather than entry by entry.
        for (int index = pendingChanges.size() - 1; index >= 0; --index) {
            ChangeEntry change = (ChangeEntry) pendingChanges.get(index);
            ItemHolder holder = change.oldHolder;
            if (holder != null) {
                this.endChange(change, holder);
            }

            holder = change.newHolder;
            if (holder != null) {
                this.endChange(change, holder);
            }
        }
        pendingChanges.clear();

        // When flushing the pending lists left nothing running, the batched lists and running
        // animations need no work.
        if (!this.isRunning()) {
            return;
        }

        for (int index = movesLists.size() - 1; index >= 0; --index) {
            ArrayList list = (ArrayList) movesLists.get(index);
            for (int inner = list.size() - 1; inner >= 0; --inner) {
                TextBounds bounds = (TextBounds) list.get(inner);
                View view = bounds.layout.itemView;
                view.setTranslationY(0f);
                view.setTranslationX(0f);
                this.dispatchAnimationFinished(bounds.layout);
                list.remove(inner);
                // An inner list is taken out of the outer one as soon as its last entry goes.
                if (list.isEmpty()) {
                    movesLists.remove(list);
                }
            }
        }

        for (int index = additionsLists.size() - 1; index >= 0; --index) {
            ArrayList list = (ArrayList) additionsLists.get(index);
            for (int inner = list.size() - 1; inner >= 0; --inner) {
                ItemHolder holder = (ItemHolder) list.get(inner);
                holder.itemView.setAlpha(1f);
                this.dispatchAnimationFinished(holder);
                list.remove(inner);
                if (list.isEmpty()) {
                    additionsLists.remove(list);
                }
            }
        }

        // Each batched change entry has its old and new holder finished through endChange.
        for (int index = changesLists.size() - 1; index >= 0; --index) {
            ArrayList list = (ArrayList) changesLists.get(index);
            for (int inner = list.size() - 1; inner >= 0; --inner) {
                ChangeEntry change = (ChangeEntry) list.get(inner);
                ItemHolder holder = change.oldHolder;
                if (holder != null) {
                    this.endChange(change, holder);
                }

                holder = change.newHolder;
                if (holder != null) {
                    this.endChange(change, holder);
                }

                if (list.isEmpty()) {
                    changesLists.remove(list);
                }
            }
        }

        // Running view animators are cancelled only after everything queued has been finished.
        AnimatorItemAnimator.cancelAll(this.addAnimations);
        AnimatorItemAnimator.cancelAll(this.removeAnimations);
        AnimatorItemAnimator.cancelAll(this.changeAnimations);
        AnimatorItemAnimator.cancelAll(this.moveAnimations);
        ArrayList listeners = this.listeners;
        if (listeners.size() <= 0) {
            listeners.clear();
            return;
        }
        listeners.get(0).getClass();
        AmberRelayReceiver.throwClassCast();
    }

    @Override
    public final void endAnimation(ItemHolder item) {
        final ArrayList additions = this.additionsLists;
        ArrayList movesList = this.movesLists;
        ArrayList changesList = this.changesLists;

        View view2 = item.itemView;
        // The animator is cancelled first so a running animation cannot keep writing translation
        // or alpha after the resets below.
        view2.animate().cancel();

        // Every pending move for this holder is ended, not just the first one found.
        for (int index = pendingMoves.size() - 1; index >= 0; index--) {
            TextBounds bounds = (TextBounds) this.pendingMoves.get(index);
            if (bounds.layout == item) {
                view2.setTranslationY(0.0f);
                view2.setTranslationX(0.0f);
                this.dispatchAnimationFinished(item);
                this.pendingMoves.remove(index);
            }
        }

        endChangesFor(this.pendingChanges, item);

        // remove(Object) returns true only when the holder was present, so alpha is reset and
        // finished is dispatched only in that case.
        if (pendingAdditions.remove(item)) {
            view2.setAlpha(1.0f);
            this.dispatchAnimationFinished(item);
        }

        if (pendingRemovals.remove(item)) {
            view2.setAlpha(1.0f);
            this.dispatchAnimationFinished(item);
        }

        // Batched change lists are scanned the same way as the pending ones, and any list this
        // leaves empty is removed by its index.
        for (int index = changesList.size() - 1; index >= 0; index--) {
            ArrayList list = (ArrayList) changesList.get(index);
            endChangesFor(list, item);
            if (list.isEmpty()) {
                changesList.remove(index);
            }
        }

        for (int index = movesList.size() - 1; index >= 0; index--) {
            ArrayList list = (ArrayList) movesList.get(index);
            for (int innerIndex = list.size() - 1; innerIndex >= 0; innerIndex--) {
                TextBounds bounds = (TextBounds) list.get(innerIndex);
                if (bounds.layout == item) {
                    view2.setTranslationY(0.0f);
                    view2.setTranslationX(0.0f);
                    this.dispatchAnimationFinished(item);
                    list.remove(innerIndex);
                    if (list.isEmpty()) {
                        movesList.remove(index);
                    }
                    // At most one move entry per batch is ended for the holder; the outer loop
                    // still visits every other batch.
                    break;
                }
            }
        }

        for (int index = additions.size() - 1; index >= 0; index--) {
            ArrayList list = (ArrayList) additions.get(index);
            if (list.remove(item)) {
                view2.setAlpha(1.0f);
                this.dispatchAnimationFinished(item);
                if (list.isEmpty()) {
                    additions.remove(index);
                }
            }
        }

        // The holder is dropped from the running-animation lists without dispatching again, then
        // the idle check runs.
        this.addAnimations.remove(item);
        this.changeAnimations.remove(item);
        this.moveAnimations.remove(item);
        this.removeAnimations.remove(item);
        dispatchFinishedWhenDone();
    }

    public final boolean animateMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // The start point includes the current translation, so the move begins where the view is
        // drawn rather than at its layout position; it is read before prepareAnimation resets the
        // translation.
        fromX += (int) view.getTranslationX();
        fromY += (int) holder.itemView.getTranslationY();
        this.prepareAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // A zero move is finished at once and reports false: layout 0 with translation 20 and a
        // target of 20 gives deltas of 0.
        if (deltaX == 0 && deltaY == 0) {
            this.dispatchAnimationFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            // The view is pushed back by the delta: a start of 20 and a target of 50 give a
            // translation of -30, so it is still drawn at 50 - 30 = 20.
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }

        // The entry stores fromX in left, fromY in right, toX in top and toY in bottom.
        TextBounds move = new TextBounds();
        move.layout = holder;
        move.left = fromX;
        move.right = fromY;
        move.top = toX;
        move.bottom = toY;
        this.pendingMoves.add(move);
        return true;
    }

    public final void dispatchFinishedWhenDone() {
        // Listeners are only dealt with once isRunning is false; if the listener list is empty it
        // is cleared and the method returns.
        if (!isRunning()) {
            ArrayList listeners = this.listeners;
            if (listeners.size() <= 0) {
                listeners.clear();
                return;
            }
            listeners.get(0).getClass();
            AmberRelayReceiver.throwClassCast();
        }
    }

    public final void endChangesFor(ArrayList changeList, ItemHolder item) {
        for (int index = changeList.size() - 1; index >= 0; index--) {
            ChangeEntry change = (ChangeEntry) changeList.get(index);
            // An entry leaves the list only once both of its holders are finished: for old A and
            // new B, ending A nulls oldHolder and the entry stays until B is ended too.
            if (this.endChange(change, item) && change.oldHolder == null && change.newHolder == null) {
                changeList.remove(change);
            }
        }
    }

    public final boolean endChange(ChangeEntry change, ItemHolder item) {
        // newHolder is checked before oldHolder; a holder that is in neither slot returns false
        // and nothing changes. animateChange never queues an entry whose two holders are the same.
        if (change.newHolder == item) {
            change.newHolder = null;
        } else if (change.oldHolder == item) {
            change.oldHolder = null;
        } else {
            return false;
        }

        View view1 = item.itemView;
        view1.setAlpha(1.0f);
        view1.setTranslationX(0.0f);
        view1.setTranslationY(0.0f);
        this.dispatchAnimationFinished(item);
        return true;
    }

    public final void prepareAnimation(ItemHolder item) {
        if(AnimatorItemAnimator.sInterpolator == null) {
            // The interpolator is the default one of a new ValueAnimator.
            AnimatorItemAnimator.sInterpolator = new ValueAnimator().getInterpolator();
        }

        item.itemView.animate().setInterpolator(AnimatorItemAnimator.sInterpolator);
        // Ending any earlier work for the holder resets its translation and alpha, which is why
        // callers read those values before calling this.
        this.endAnimation(item);
    }
}
