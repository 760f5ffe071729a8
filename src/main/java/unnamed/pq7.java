package unnamed;

/** A float that a lambda or a suspended frame writes and its caller reads afterwards (a captured var), under R8's name. */
public final class pq7 {
    public float X;
}
