/*
 * Tracks which activities want window layout updates and hands each registered callback a
 * WindowLayoutInfo. attach and detach both run under one static lock and share the observers list
 * of ActivityRecord entries, each holding an activity, a lifecycle owner, a callback and the last
 * cached info. The first record for an activity starts the attachment through the WindowAttacher,
 * either right away by window token or later through a DecorListener on the decor view. Later
 * records for the same activity are served the cached info of the earliest record. detach drops
 * every record for a callback and asks the attacher to remove an activity once no record for it is
 * left.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityWindowTracker implements WindowTracker {

    public static volatile ActivityWindowTracker instance;
    /**
     * Static, so every tracker instance shares it; attach and detach hold it for their whole body,
     * and the finally blocks release it on the early returns as well.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public final AttachListener listener;
    /**
     * Holds ActivityRecord entries in insertion order. Being copy-on-write, iteration works on a
     * snapshot, so removeAll in detach cannot break a loop that is already running.
     */
    public final CopyOnWriteArrayList observers;

    /**
     * The notifier may be null. Then attach always answers with empty layout info, and detach
     * returns at once.
     */
    public ActivityWindowTracker(WindowAttacher notifier) {
        listener = notifier;
        observers = new CopyOnWriteArrayList();
        if (notifier != null) {
            notifier.registerCallback(new MultiAdapter(this, (byte) 2));
        }
    }

    @Override
    public final void attach(Context context, LifecycleOwner2 lifecycleOwner, WindowInfoCallback consumer) {
        // A non-Activity context gets an empty WindowLayoutInfo straight away, is never recorded
        // and never takes the lock.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            consumer.accept(new WindowLayoutInfo(EmptyItems.INSTANCE));
            return;
        }
        ReentrantLock locker = lock;
        locker.lock();
        try {
            final AttachListener windowChangesNotifier = listener;
            if (windowChangesNotifier == null) {
                consumer.accept(new WindowLayoutInfo(EmptyItems.INSTANCE));
                return;
            }

            CopyOnWriteArrayList observers = this.observers;
            // The scan runs before the new record is added, so it only finds earlier records for
            // the same activity.
            boolean isFirstOfItsKind = true;
            for (ActivityRecord observer : (ActivityRecord[]) (observers != null ? observers.toArray(new ActivityRecord[0]) : null)) {
                if (observer.activity.equals(activity)) {
                    isFirstOfItsKind = false;
                    break;
                }
            }
            ActivityRecord record = new ActivityRecord(activity, lifecycleOwner, consumer);
            observers.add(record);
            // Example: the list holds A1 with info X, and attach runs again for activity A. The
            // scan sets isFirstOfItsKind to false, A2 is appended, and the search below finds A1
            // first because add appends. A2 copies X and its callback fires with X. If A1 has no
            // info yet, A2 waits.
            if (!isFirstOfItsKind) {
                Object[] allObservers = observers.toArray(new ActivityRecord[0]);
                Object target = null;
                for (Object observer : allObservers) {
                    if (activity.equals(((ActivityRecord) observer).activity)) {
                        target = observer;
                        break;
                    }
                }

                ActivityRecord observer = (ActivityRecord) target;
                WindowLayoutInfo cachedWindowLayout = observer != null ? observer.info : null;
                if (cachedWindowLayout != null) {
                    record.info = cachedWindowLayout;
                    record.callback.accept(cachedWindowLayout);
                }
            } else {
                // The cast holds because the constructor only accepts a WindowAttacher for this
                // field.
                WindowAttacher attacher = (WindowAttacher) windowChangesNotifier;
                Window window = activity.getWindow();
                IBinder token = null;
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    if (params != null) {
                        token = params.token;
                    }
                }
                // A token exists once the window is attached. Without one, the DecorListener
                // defers the attachment until the decor view's attach state changes.
                if (token != null) {
                    attacher.attachToToken(token, activity);
                } else {
                    DecorListener decorListener = new DecorListener(attacher, activity);
                    activity.getWindow().getDecorView().addOnAttachStateChangeListener(decorListener);
                }
            }
        } finally {
            locker.unlock();
        }
    }

    @Override
    public final void detach(WindowInfoCallback callback) {
        lock.lock();
        try {
            final AttachListener notifier = listener;

            if (notifier == null) return;

            Iterator observersIterator = observers.iterator();
            ArrayList releasedActivitiesRecords = new ArrayList();

            boolean flag = false;
            while (observersIterator.hasNext()) {
                ActivityRecord activityRecord = (ActivityRecord) observersIterator.next();
                // The match is by reference, so a callback that is equal but a distinct object
                // does not release these records.
                if (activityRecord.callback == callback) {
                    releasedActivitiesRecords.add(activityRecord);
                }
            }
            // The records are removed before the loop below, so its search for the same activity
            // sees only the records that remain.
            observers.removeAll(releasedActivitiesRecords);

            for (Object recordObject : releasedActivitiesRecords) {
                ActivityRecord record = (ActivityRecord) recordObject;
                Activity activity = record.activity;
                // Example: the records are A/cb1, A/cb2 and B/cb1, and detach(cb1) runs. Both cb1
                // records go. A still has cb2, so flag becomes true and A stays. B has none left,
                // so the attacher removes B.
                CopyOnWriteArrayList observers = this.observers;
                if (observers != null) {
                    for (ActivityRecord activityRecord : (CopyOnWriteArrayList<ActivityRecord>) observers) {
                        if (activityRecord.activity.equals(activity)) {
                            flag = true;
                            break;
                        }
                    }
                }
                if (!flag) {
                    AttachListener nnNotifier = this.listener;
                    if (nnNotifier != null) {
                        Activity activityInQuestion = activity;
                        ((WindowAttacher) nnNotifier).removeActivity(activityInQuestion);
                    }
                }
                // Reset for each released record, so one activity's result does not carry over to
                // the next.
                flag = false;
            }
        } finally {
            lock.unlock();
        }
    }
}
