package unnamed;

/**
 * A flag that a lambda or a suspended frame sets and its caller reads afterwards (a captured var), under the name the
 * first commit's files give it: whether an invitation went out, a chat was found, a read-aloud request was followed.
 */
public final class BooleanHolder {
    public boolean value;
}
