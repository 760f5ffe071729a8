package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The texts of TextFormatUtils.formatRelativeTime: a time up to a minute away, one further ahead,
 * yesterday, and the minutes and hours ago, each made from its count.
 */
public final class RelativeTimeLabels {
    public final String justNow;
    public final String future;
    public final String yesterday;
    public final Function1 minutesAgo;
    public final Function1 hoursAgo;

    public RelativeTimeLabels(String justNow, String future, String yesterday, Function1 minutesAgo, Function1 hoursAgo) {
        this.justNow = justNow;
        this.future = future;
        this.yesterday = yesterday;
        this.minutesAgo = minutesAgo;
        this.hoursAgo = hoursAgo;
    }
}
