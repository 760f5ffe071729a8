package unnamed;

import com.google.common.base.Predicate;

public abstract class CharPredicate implements Predicate {

    public boolean matches(char character) {
        return false;
    }

    @Override
    public final boolean apply(Object character) {
        return matches(((Character) character).charValue());
    }
}
