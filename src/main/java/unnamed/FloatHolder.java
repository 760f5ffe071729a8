package unnamed;

/**
 * A float that a lambda or a suspended frame writes and its caller reads afterwards (a captured var), under the name
 * the first commit's files give it: what an animation has consumed so far, a lookup's progress.
 */
public final class FloatHolder {
    public float value;
}
