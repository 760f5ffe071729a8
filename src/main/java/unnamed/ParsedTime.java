package unnamed;

/** What Parser gives for typed digits: the date (a TimeSample), whose milliseconds the date field reports. */
public final class ParsedTime extends TimeSample {
    public final long millis;

    public ParsedTime(long millis, int year) {
        super(millis, year);
        this.millis = millis;
    }
}
