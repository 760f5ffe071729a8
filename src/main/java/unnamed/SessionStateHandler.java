/*
 * Callback that applies one session event to a SessionHolder, with mode choosing the branch. Every
 * branch except mode 6 returns tp9.a; mode 6 returns a Boolean instead. The branches act on the
 * holder's fields and helpers, such as textFields, viewport, bus and the observer list.
 */
package unnamed;

import java.util.List;

public final class SessionStateHandler implements ay3 {
    public final byte mode;
    public final SessionHolder session;

    public SessionStateHandler(SessionHolder sessionHolder, byte b) {
        this.mode = b;
        this.session = sessionHolder;
    }

    @Override
    public final Object c(Object obj) {
        byte b = this.mode;
        boolean added = false;
        tp9 unit = tp9.a;
        SessionHolder sessionHolder = this.session;
        switch (b) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // restored is read before either path runs, so the q1(false) call below uses the
                // value it had on entry.
                boolean wasRestored = sessionHolder.restored;
                if (booleanValue) {
                    if (((ql4) ((sl4) (rl4) NotificationUiHelpers.readCompositionLocal(sessionHolder, LocalCompositionKeys.m)).a.getValue()).a != 1) {
                        sessionHolder.bus.v(false);
                    }
                    if (wasRestored) {
                        sessionHolder.q1(false);
                    }
                } else {
                    // When the value is false, the text-field state steps below run in order after
                    // m1, ending with textFields.a().
                    sessionHolder.m1();
                    TextFieldManager textFieldManager = sessionHolder.textFields;
                    n69 textFieldState = textFieldManager.a;
                    textFieldState.b.a().b();
                    b39 textFieldValue = textFieldState.b;
                    textFieldValue.f(null);
                    textFieldManager.l(textFieldValue);
                    textFieldState.b(true, MergeMode.MergeIfPossible);
                    textFieldState.f(true);
                    textFieldState.e(textFieldState.b.c0);
                    sessionHolder.textFields.a();
                }
                // Both paths of mode 0 end by handing a SessionTask of kind 1 to ComposeUnits.d0.
                ComposeUnits.d0(sessionHolder, new SessionTask(sessionHolder, (byte) 1));
                return unit;
            case 1:
                SessionEvent sessionEvent = (SessionEvent) obj;
                // The event is forwarded only when an author is found; otherwise mode 1 does
                // nothing.
                if (NicknameNotes.findAuthor(sessionHolder) != null) {
                    SessionEventHandler.a(sessionHolder, sessionEvent);
                }
                return unit;
            case 2:
                SessionEvent sessionEvent2 = (SessionEvent) obj;
                SessionEventSink sessionEventSink = new SessionEventSink();
                // The new sink is registered with sessionObservers and stored as pendingEvent
                // before the author's callback runs.
                sessionHolder.sessionObservers.b(sessionEventSink);
                sessionHolder.pendingEvent = sessionEventSink;
                AuthorInfo findAuthor = NicknameNotes.findAuthor(sessionHolder);
                if (findAuthor != null) {
                    findAuthor.b.d();
                }
                return unit;
            case 3:
                jq6 offset = (jq6) obj;
                ViewportState viewportState = sessionHolder.viewport;
                // The position goes through identity.s only when an identity exists and its i()
                // returns true. The resulting position is used both for the index lookup and for
                // the cursor update.
                long position = offset.a;
                Identity identity = viewportState.b();
                if (identity != null && identity.i()) {
                    position = identity.s(position);
                }
                int index = sessionHolder.viewport.d(position, true);
                // A negative index leaves the text selection unchanged; index 4 would pass 4 as
                // both arguments to ComposeUnits.n.
                if (index >= 0) {
                    sessionHolder.textFields.j(ComposeUnits.n(index, index));
                }
                sessionHolder.bus.A(MediaKind.Cursor, position);
                return unit;
            case 4:
                SessionEvent sessionEvent3 = (SessionEvent) obj;
                sessionHolder.n1();
                sessionHolder.bus.b();
                AuthorInfo findAuthor2 = NicknameNotes.findAuthor(sessionHolder);
                if (findAuthor2 != null) {
                    findAuthor2.b.c();
                }
                return unit;
            case 5:
                SessionEvent sessionEvent4 = (SessionEvent) obj;
                sessionHolder.n1();
                return unit;
            case 6:
                List list = (List) obj;
                k79 layout = sessionHolder.viewport.c();
                if (layout != null) {
                    // added stays false when the viewport has no layout, so the caller gets false
                    // and the list is unchanged.
                    added = list.add(layout);
                }
                return Boolean.valueOf(added);
            default:
                Boolean value = (Boolean) obj;
                // Unboxing throws NullPointerException for a null value before bus.k is set.
                value.booleanValue();
                sessionHolder.bus.k.setValue(value);
                return unit;
        }
    }
}
