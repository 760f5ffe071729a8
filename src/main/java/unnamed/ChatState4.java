package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The native push fallback's runtime as its readers take it: a (StateReader 0-2) tells whether an owner's fallback is
 * the one running, f (StateReader's other kinds) ends an owner's pending fallback, i (MultiCaseFunction2 10) and
 * logger (ActionHandler 11) write one line of the fallback's log. No file builds it; the three jobs are handed in.
 */
public final class ChatState4 {
    /** One call of the runtime, under the name its readers call it by. */
    public interface Call {
        Object c(Object arg);

        /** The call made for its effect alone (ReconnectCoroutine dispatches the end of a fallback so). */
        default void dispatch(Object arg) {
            c(arg);
        }
    }

    /** The fallback's log. */
    public interface Log {
        void log(String line);
    }

    public final Call a;
    public final Call f;
    public final Call i;
    public final Log logger;
    /** f under the name ReconnectCoroutine's other variant dispatches through: ends the owner's pending fallback. */
    public final Call dispatcher;

    public ChatState4(Function1 ownsFallback, Function1 endFallback, Function1 log) {
        this.a = ownsFallback::invoke;
        this.f = endFallback::invoke;
        this.i = log::invoke;
        this.logger = log::invoke;
        this.dispatcher = this.f;
    }

    /** a under the name ReconnectCoroutine 0 calls it (as StateReader's kinds 0-2 read it): whether the owner's fallback is the one running. */
    public Object callback(Object owner) {
        return a.c(owner);
    }
}
