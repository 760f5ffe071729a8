/*
 * A message addressed to a player's internal thread, which can be sent once. send either drops the
 * message or hands it to the sender's f0 with code 14. markAsProcessed wakes any thread waiting on
 * this object's monitor.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public final android.os.Looper looper;
    public final x87 target;
    public final wh3 sender;
    public Object payload;
    public short c;
    public boolean isSent;

    public PlayerMessage(wh3 sender, x87 target, pb9 clock, int i, Looper looper) {
        this.sender = sender;
        this.target = target;
        this.looper = looper;
    }

    public final synchronized void markAsProcessed(boolean isDelivered) {
        notifyAll();
    }

    public final void send() {
        // A second call is rejected by zjb.p because isSent is already true.
        zjb.p(!isSent);
        isSent = true;

        wh3 p = sender;
        // After release (F0) or once the h0 thread has died, the message is marked processed
        // without being delivered, so waiters are still woken.
        if (p.F0 || !p.h0.getThread().isAlive()) {
            cab.q("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            markAsProcessed(false);
        } else {
            p.f0.c(14, this).b();
        }
    }
}
