package unnamed;

/**
 * A source value that stands for an error instead of data, under R8's name: LatestValueDispatcher hands it on to
 * its observer as onError rather than as a value.
 */
public final class le0 {
    public final Throwable error;

    public le0(Throwable error) {
        this.error = error;
    }
}
