/*
 * Sends each dispatched event to every listener in the list, in list order; the constructor seeds
 * the list with one EventTransport.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements Listener {
    public final ArrayList listeners = new ArrayList<>();

    public CompositeListener(Context context, Settings settings) {
        listeners.add(new EventTransport(context, settings));
    }

    @Override
    public final void dispatch(MixedStateHolder ev) {
        ArrayList listeners = this.listeners;
        // Size is read once, so listeners added during a dispatch are not reached in that pass.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((Listener) listener).dispatch(ev);
        }
    }
}
