package unnamed;

/**
 * A float slot shared between a lambda and the code that made it (a captured local, as Kotlin's
 * Ref.FloatRef): ScopedAction kind 13 stores the drag's computed scalar in it.
 */
public final class FloatBox {
    public float value;
}
