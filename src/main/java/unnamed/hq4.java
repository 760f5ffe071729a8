package unnamed;

/** A link node that belongs to a job (TailNode walks a chain of them): l() is that job. */
public abstract class hq4 {
    public abstract JobHandle l();
}
