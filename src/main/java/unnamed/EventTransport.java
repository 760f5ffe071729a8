/*
 * Sends events as byte payloads through one of two senders built from a single vg9 factory lookup,
 * choosing between them by the boolean settings.b. The default sender is always built; the JSON
 * one only conditionally. Each payload comes from event.z called with that same flag. It goes out
 * with DEFAULT priority when event.X is true and VERY_LOW otherwise.
 */
package unnamed;

import android.content.Context;

public final class EventTransport implements xnb {

    public final wnb settings;

    public ex4 jsonSender;

    public final ex4 defaultSender;

    public EventTransport(Context context, wnb wnbVar) {
        this.settings = wnbVar;
        iu0 name = iu0.e;
        vg9.b(context);
        tg9 factory = vg9.a().c(name);
        // The JSON sender only exists when the destination supports that encoding.
        if (iu0.d.contains(new id3("json"))) {
            jsonSender = new ex4(new lcb(factory, (byte) 2));
        }
        defaultSender = new ex4(new lcb(factory, (byte) 3));
    }

    @Override
    public final void a(fp event) {
        boolean zB = settings.b;
        ie7 priorityLow = ie7.VERY_LOW;
        ie7 priorityDefault = ie7.DEFAULT;
        // With the flag unset, only jsonSender is used. When it was never built, the event is
        // dropped and the method returns without sending anything.
        if (!zB) {
            ex4 ex4Var = jsonSender;
            if (ex4Var != null) {
                ug9 transport = (ug9) ex4Var.get();
                md0 md;
                if (event.X) {
                    byte[] bytes = event.z(zB);
                    md = new md0(bytes, priorityDefault, null);
                } else {
                    byte[] bytes = event.z(zB);
                    md = new md0(bytes, priorityLow, null);
                }
                transport.a(md);
            }
            return;
        }
        ug9 transport = (ug9) defaultSender.get();
        md0 md;
        if (event.X) {
            byte[] bytes = event.z(zB);
            md = new md0(bytes, priorityDefault, null);
        } else {
            byte[] bytes = event.z(zB);
            md = new md0(bytes, priorityLow, null);
        }
        transport.a(md);
    }
}
