package unnamed

import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId

/** The shared media screen's helpers that TimelinePartitioner calls. */
object MediaContent {
    /** The zone that months are counted in. */
    @JvmField val systemZone: ZoneId = ZoneId.systemDefault()

    /**
     * The items in groups of one month each (the month of the time that [selector] gives, in
     * seconds), in the order the items come in.
     */
    @JvmStatic
    fun groupByMonth(selector: (Any?) -> Long, items: List<*>): List<Pair<YearMonth, List<Any?>>> =
        items.groupBy { YearMonth.from(Instant.ofEpochSecond(selector(it)).atZone(systemZone)) }.toList()
}
