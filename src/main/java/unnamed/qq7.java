package unnamed;

/** An int that a lambda or a suspended frame writes and its caller reads afterwards (a captured var), under R8's name. */
public final class qq7 {
    public int X;
}
