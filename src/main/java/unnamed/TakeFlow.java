package unnamed;

/** The first commit's name of kotlin.sequences.Sequence, as its class implements it. */
public interface TakeFlow extends kotlin.sequences.Sequence {
}
