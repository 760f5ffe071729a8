/*
 * Fans one Firebase event out to each handler in array order; if a handler throws, the handlers
 * after it never see the event.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class CompositeHandler2 implements EventHandler {
    public final EventHandler[] handlers;

    public CompositeHandler2(EventHandler[] eventHandlerArr) {
        this.handlers = eventHandlerArr;
    }

    @Override
    public final void handle(Event obj) {
        for (EventHandler eventHandler : this.handlers) {
            eventHandler.handle(obj);
        }
    }
}
