/*
 * Given a SupportDatabase, loads the work specs whose ids are listed under a tag (kind 0) or a
 * unique name (any other kind) and returns them as a list of WorkSpecInfo. Both branches run the
 * same two-pass query. The first pass collects each id into two maps, each id getting an empty
 * list, and the helper then fills the maps. After a reset, the second pass builds one WorkSpecInfo
 * per row from its columns and the lists found by id. The statement is closed in a finally block.
 * Any throwable, checked or not, escapes unchanged through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class WorkSpecQueryTask implements Function1 {
    /**
     * 0 matches worktag.tag; any other value matches workname.name.
     */
    public final byte kind;
    /**
     * Bound to the query's only placeholder.
     */
    public final String name;
    public final ChatEditPolicy helper;

    public WorkSpecQueryTask(String name, ChatEditPolicy helper, byte kind) {
        this.kind = kind;
        this.name = name;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SupportDatabase db = (SupportDatabase) obj;
                    // Selects 23 columns in a fixed order, and the getters below read them by
                    // index: 0 is id, 5 to 13 feed the constraints, 14 to 16 are the delay and
                    // interval durations, and 22 is stop_reason. Reordering the column list means
                    // changing every index.
                    SqlStatement statement = db.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    ArrayList list;
                    try {
                        // SQL placeholders are numbered from 1.
                        statement.bindString(1, this.name);
                        IdMap tagsById = new IdMap(0);
                        IdMap progressById = new IdMap(0);
                        // First pass: each id is put into both maps once, so a repeated id shares
                        // one list and every row has an entry for the second pass to find.
                        while (statement.step()) {
                            String tagKey = statement.getText(0);
                            if (!tagsById.containsKey(tagKey)) {
                                tagsById.put(tagKey, new ArrayList<>());
                            }
                            String progressKey = statement.getText(0);
                            if (!progressById.containsKey(progressKey)) {
                                progressById.put(progressKey, new ArrayList<>());
                            }
                        }
                        // Rewinds the bound statement so the second loop reads the same rows from
                        // the start.
                        statement.reset();
                        // Both maps go to the helper with the database. The lists these calls
                        // leave in them are the ones each WorkSpecInfo below receives.
                        this.helper.loadTags(db, tagsById);
                        this.helper.loadProgress(db, progressById);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // State and backoff policy are stored as integers and turned back into
                            // enums; the long to int casts keep only the low 32 bits.
                            WorkState state = TypeConverters.intToState((int) statement.getLong(1));
                            byte[] outputBlob = statement.getBlob(2);
                            WorkData emptyData = WorkData.EMPTY;
                            WorkData output = DataSerializer.fromBytes(outputBlob);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            BackoffPolicy backoffPolicy = TypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                            long backoffDelay = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTimeOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            NetworkType networkType = TypeConverters.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestCompat networkRequest = TypeConverters.bytesToNetworkRequest(statement.getBlob(6));
                            // Any non-zero stored value reads as true: 1 or 2 give true, and 0
                            // gives false.
                            boolean requiresCharging = (int) statement.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                            long contentUpdateDelay = statement.getLong(11);
                            long maxContentDelay = statement.getLong(12);
                            LinkedHashSet contentUriTriggers = TypeConverters.bytesToContentUriTriggers(statement.getBlob(13));
                            // Groups columns 5 to 13 into one constraints object.
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            // The id is read again for each lookup. Every id seen in the first
                            // pass is in both maps; if a lookup returns null, getClass throws
                            // NullPointerException.
                            Object tags = Maps.getValue(statement.getText(0), tagsById);
                            tags.getClass();
                            List tagList = (List) tags;
                            Object progress = Maps.getValue(statement.getText(0), progressById);
                            progress.getClass();
                            List progressList = (List) progress;
                            // Rows are appended in the order the query returns them.
                            list.add(new WorkSpecInfo(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tagList, progressList));
                        }
                    } finally {
                        // The statement is closed even when a converter or the helper throws.
                        statement.close();
                    }
                    // A query with no matching rows returns an empty list, not null.
                    return list;
                }
                default: {
                    SupportDatabase db = (SupportDatabase) obj;
                    // The same two-pass logic as the tag branch, except that ids come from
                    // workname and are matched by name.
                    SqlStatement statement = db.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList list;
                    try {
                        statement.bindString(1, this.name);
                        IdMap tagsById = new IdMap(0);
                        IdMap progressById = new IdMap(0);
                        while (statement.step()) {
                            String tagKey = statement.getText(0);
                            if (!tagsById.containsKey(tagKey)) {
                                tagsById.put(tagKey, new ArrayList<>());
                            }
                            String progressKey = statement.getText(0);
                            if (!progressById.containsKey(progressKey)) {
                                progressById.put(progressKey, new ArrayList<>());
                            }
                        }
                        // The same reset as the tag branch, needed before the second loop reads
                        // the rows again.
                        statement.reset();
                        this.helper.loadTags(db, tagsById);
                        this.helper.loadProgress(db, progressById);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            WorkState state = TypeConverters.intToState((int) statement.getLong(1));
                            byte[] outputBlob = statement.getBlob(2);
                            WorkData emptyData = WorkData.EMPTY;
                            WorkData output = DataSerializer.fromBytes(outputBlob);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            BackoffPolicy backoffPolicy = TypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                            long backoffDelay = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTimeOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            NetworkType networkType = TypeConverters.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestCompat networkRequest = TypeConverters.bytesToNetworkRequest(statement.getBlob(6));
                            boolean requiresCharging = (int) statement.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                            long contentUpdateDelay = statement.getLong(11);
                            long maxContentDelay = statement.getLong(12);
                            LinkedHashSet contentUriTriggers = TypeConverters.bytesToContentUriTriggers(statement.getBlob(13));
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            Object tags = Maps.getValue(statement.getText(0), tagsById);
                            tags.getClass();
                            List tagList = (List) tags;
                            Object progress = Maps.getValue(statement.getText(0), progressById);
                            progress.getClass();
                            List progressList = (List) progress;
                            list.add(new WorkSpecInfo(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tagList, progressList));
                        }
                    } finally {
                        // The statement is closed on every path out of this branch.
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw statement itself never runs; the original
            // throwable leaves unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through as is, without
        // wrapping.
        throw (T) thrown;
    }
}
