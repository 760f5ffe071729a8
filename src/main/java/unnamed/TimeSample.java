package unnamed;

/** A parsed date as TimeLabelFormatter checks it: its start in UTC milliseconds and its year. */
public class TimeSample {
    public final long time;
    public final int index;

    public TimeSample(long time, int index) {
        this.time = time;
        this.index = index;
    }
}
