/*
 * Runs the owning ns's queued frame callbacks, reached either as a Choreographer frame callback or
 * as a Runnable posted on c0, with d0 guarding the queue lists and the i0 flag.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerFrameCallback2 implements Choreographer.FrameCallback, Runnable {
    public final ns this$0;

    public ChoreographerFrameCallback2(ns nsVar) {
        this.this$0 = nsVar;
    }

    @Override
    public final void doFrame(long j) {
        ns nsVar = this.this$0;
        // A frame has arrived, so the Runnable form of this object is withdrawn from c0.
        nsVar.c0.removeCallbacks(this);
        nsVar.e0();
        ns nsVar2 = this.this$0;
        ArrayList arrayList;
        // Swap the pending and running callback lists under the lock.
        synchronized (nsVar2.d0) {
            // If i0 is already cleared there is no pending batch, and the method returns without
            // running anything.
            if (nsVar2.i0) {
                nsVar2.i0 = false;
                arrayList = nsVar2.f0;
                nsVar2.f0 = nsVar2.g0;
                nsVar2.g0 = arrayList;
            } else {
                return;
            }
        }
        // Callbacks run outside the lock on the list taken from f0, so registrations made
        // meanwhile land in the swapped-in list for a later frame.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(j);
        }
        arrayList.clear();
    }

    @Override
    public final void run() {
        ns nsVar = this.this$0;
        nsVar.e0();
        synchronized (nsVar.d0) {
            // The frame callback is withdrawn from Z and i0 cleared only when no callbacks are
            // queued.
            if (nsVar.f0.isEmpty()) {
                nsVar.Z.removeFrameCallback(this);
                nsVar.i0 = false;
            }
        }
    }
}
