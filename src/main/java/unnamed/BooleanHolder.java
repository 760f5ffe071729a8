package unnamed;

import java.io.Serializable;

/**
 * A flag that a lambda or a suspended frame sets and its caller reads afterwards (a captured var), under the name the
 * first commit's files give it: whether an invitation went out, a chat was found, a read-aloud request was followed.
 * Serializable as Kotlin's captured vars are (ImportGroupCoroutine keeps one as its serializable payload); boxed, as an
 * answer that can't tell (ImportGroupCoroutine's attachment check) stores null.
 */
public final class BooleanHolder implements Serializable {
    public Boolean value = false;
}
