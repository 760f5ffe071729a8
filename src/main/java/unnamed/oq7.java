package unnamed;

/** A flag that a lambda or a suspended frame sets and its caller reads afterwards (a captured var), under R8's name. */
public final class oq7 {
    public boolean X;
}
