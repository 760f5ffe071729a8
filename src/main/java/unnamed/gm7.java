package unnamed;

import java.util.Set;

/**
 * Every ku1 method forwards to m(), so implementers supply only m. If m() returns this, the
 * defaults recurse without end.
 */
public interface gm7 extends ku1 {
    ku1 m();

    @Override
    default Object a(ed0 option, Object defaultValue) {
        return m().a(option, defaultValue);
    }

    @Override
    default Set b() {
        return m().b();
    }

    @Override
    default Object d(ed0 option) {
        return m().d(option);
    }

    @Override
    default Set e(ed0 option) {
        return m().e(option);
    }

    @Override
    default Object f(ed0 option, ju1 priority) {
        return m().f(option, priority);
    }

    @Override
    default void g(u31 matcher) {
        m().g(matcher);
    }

    @Override
    default boolean h(ed0 option) {
        return m().h(option);
    }

    @Override
    default ju1 i(ed0 option) {
        return m().i(option);
    }
}
