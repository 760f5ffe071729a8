/*
 * Both jobs share the same seven untyped slots, and run casts them back by kind, so each
 * constructor's slot assignment must match the casts in its branch. The measurement branch wraps
 * its work in a trace section and a nested mutable snapshot that is made current, then applied,
 * and disposed on every path. The work-spec branch builds a replacement spec from the old and new
 * specs and writes it and its tags through the database's DAOs. Unless flag is set, it also clears
 * scheduling and runs a progress-side task.
 */
package unnamed;

import android.os.Trace;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Set;

/**
 * Runs one of two jobs, picked by {@link #kind}: a background text measurement inside a
 * nested mutable snapshot (kind 0) or an update of a stored work spec (kind 1).
 */
public final class TaskRunnable implements Runnable {
    /**
     * 0 selects the text measurement branch; any other value falls through to the work-spec
     * branch.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    public final List items;
    public final Object label;
    public final Object extra;

    /**
     * Work-spec job: primary is the database, secondary the old spec, tertiary the new spec, label
     * the work id and extra the tag set; setting flag skips the scheduling and progress step.
     */
    public TaskRunnable(WorkDatabase primary, WorkSpecEntry secondary, WorkSpecEntry tertiary, List items, String label, Set extra, boolean flag) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.items = items;
        this.label = label;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Measurement job: secondary is the layout direction, tertiary the text, label the density and
     * extra the font resolver; items may be null.
     */
    public TaskRunnable(TextStyle2 primary, LayoutDir secondary, List items, Decoration tertiary, ScreenDensity label, FontResolver extra, boolean flag) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.items = items;
        this.tertiary = tertiary;
        this.label = label;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TextStyle2 style = (TextStyle2) primary;
                LayoutDir layoutDir = (LayoutDir) secondary;
                Decoration text = (Decoration) tertiary;
                ScreenDensity density = (ScreenDensity) label;
                FontResolver fontResolver = (FontResolver) extra;
                boolean measureFlag = flag;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Only a mutable current snapshot can host the nested one; a read-only
                    // snapshot, or a nested snapshot that cannot be created, raises
                    // IllegalStateException.
                    StateSnapshot current = SnapshotOps.currentSnapshot();
                    MutableStateSnapshot parent;
                    if (current instanceof MutableStateSnapshot) {
                        parent = (MutableStateSnapshot) current;
                    } else {
                        parent = null;
                    }
                    MutableStateSnapshot snapshot;
                    if (parent == null || (snapshot = parent.takeNestedMutable(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The previous snapshot is restored in finally, so a failing measurement
                        // does not leave the nested snapshot current on this thread.
                        StateSnapshot previous = snapshot.makeCurrent();
                        try {
                            TextStyle2 resolved = TextStyles.resolveDefaults(style, layoutDir);
                            // A null placeholder list is replaced by the shared empty list.
                            List placeholders = items == null ? EmptyItemList.INSTANCE : items;
                            TextMeasureTask task = new TextMeasureTask(text, density, fontResolver, resolved, placeholders, measureFlag);
                            task.prepare();
                            task.measure();
                        } finally {
                            StateSnapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable e) {
                        snapshot.dispose();
                        throw e;
                    }
                    // The snapshot is disposed whether or not the apply check passes.
                    try {
                        snapshot.apply().check();
                    } finally {
                        snapshot.dispose();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            }
            default: {
                WorkDatabase database = (WorkDatabase) primary;
                WorkSpecEntry oldSpec = (WorkSpecEntry) secondary;
                WorkSpecEntry newSpec = (WorkSpecEntry) tertiary;
                String workId = (String) label;
                Set tags = (Set) extra;
                WorkSpecStore specStore = database.workSpecDao();
                WorkTagStore tagStore = database.workTagDao();
                // State, run attempt count, last enqueue time, period count and the override
                // fields are carried over from the old spec onto a copy of newSpec, and the
                // generation is incremented by one.
                WorkState state = oldSpec.state;
                int runAttemptCount = oldSpec.runAttemptCount;
                long lastEnqueueTime = oldSpec.lastEnqueueTime;
                int generation = oldSpec.generation + 1;
                WorkSpecEntry updated = WorkSpecEntry.copy(newSpec, null, state, null, runAttemptCount, lastEnqueueTime,
                        oldSpec.periodCount, generation, oldSpec.overrideTime, oldSpec.overrideGeneration, 29613053);
                // When the new spec's overrideGeneration is 1, its override time replaces the
                // carried one and the carried override generation goes up by one.
                if (newSpec.overrideGeneration == 1) {
                    updated.overrideTime = newSpec.overrideTime;
                    updated.overrideGeneration++;
                }
                WorkSpecEntry wrapped = EnqueueSupport.wrapConstrained(items, updated);
                // The spec update and the tag-side task each run in their own transaction;
                // insertTags then writes the new tag set under the work id.
                CommonUtils.runInTransaction(specStore.database, false, true, new UpdateSpecTask(specStore, wrapped));
                CommonUtils.runInTransaction(tagStore.database, false, true, new WorkIdTask(workId, (byte) 9));
                tagStore.insertTags(workId, tags);
                // Unless flag is set, the schedule time is set to -1 and a progress-side task runs
                // for the work id in its own transaction.
                if (!flag) {
                    specStore.markScheduled(-1L, workId);
                    WorkProgressStore progressStore = database.workProgressDao();
                    CommonUtils.runInTransaction(progressStore.database, false, true, new WorkIdTask(workId, (byte) 6));
                }
                return;
            }
        }
    }
}
