package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompatSaver;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** CircleShape and RectangleShape (the others are other parts'). */
public final class SqlExecutor {
    public static final RoundedCornerShape CIRCLE_SHAPE = RoundedCornerShapeKt.getCircleShape();
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    /** RectangleShape as the defaulted shape of a background (NostrEventReaderKt's dialog scrim, GroupComposableLambda's badge) or of a graphics layer (ActionDispatcher2). */
    public static final Shape DEFAULT_SHADOW = rectangleShape;
    public static final Shape defaultShape = rectangleShape;
    /** RectangleShape under the name a coloured cell's background (ComposeActionLambda 28) reads. */
    public static final Shape DEFAULT = rectangleShape;

    /** A laid-out node's bounds in the root (AttachmentStateUpdater 2, from the node's placement). */
    public static androidx.compose.ui.geometry.Rect boundsOf(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        return androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInRoot(coordinates);
    }

    /** One SQL statement run on a driver connection (MultiModeHelper's reopen pragmas): androidx.sqlite's execSQL. */
    public static void execSql(SQLiteConnection db, String sql) {
        SQLite.execSQL(db, sql);
    }

    /**
     * The lock under which MapView2 reads a snapshot map's record (its map and modification count
     * as one pair) and commits a rebuilt map: the global snapshot lock. The runtime's own map reads
     * take a lock private to SnapshotStateMap.kt; every write of a map record (its commits, its
     * copies between snapshots) runs under the global lock, so a pair read under it is whole.
     */
    public static final Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    /**
     * The refusal of a change that a view cannot make (the runtime's unsupported() for its snapshot map's views:
     * MapView2 takes no additions): an UnsupportedOperationException.
     */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The runtime's removeData (private to ComposerImpl.kt) as ComposeLambda5's kind 8, its
     * deactivateCurrentGroup lambda, calls it: the slot is cleared, and it must have held the value
     * being removed.
     */
    public static void recordEvent(SlotWriter writer, int index, Object data) {
        Object cleared = writer.clear(index);
        if (data != cleared) {
            throw new IllegalStateException("Slot table is out of sync (expected " + data + ", got " + cleared + ")");
        }
    }

    /**
     * The app's shortcuts that match the flags (ClearAccountShortcuts reads the dynamic, pinned and cached
     * ones, 14): androidx.core's ShortcutManagerCompat.getShortcuts.
     */
    public static List<ShortcutInfoCompat> queryShortcuts(Context context, int matchFlags) {
        return ShortcutManagerCompat.getShortcuts(context, matchFlags);
    }

    /** The list ClearAccountShortcuts reads when that query fails: the dynamic shortcuts (ShortcutPublisher.loadAll). */
    public static List<ShortcutInfoCompat> fallbackShortcuts(Context context) {
        return EventCache.getShortcuts(context);
    }

    /** The dynamic shortcuts of those ids removed (ShortcutPublisher.remove). */
    public static void removeShortcuts(Context context, List<String> ids) {
        EventCache.removeShortcuts(context, ids);
    }

    /**
     * What ClearAccountShortcuts does after disabling or removing shortcuts, as androidx.core's
     * ShortcutManagerCompat does then: drop its own copy of them. That copy (ShortcutInfoCompatSaver)
     * is kept only when the share-target library supplies one, and this app has none, so nothing
     * is held to drop.
     */
    public static void invalidateCache(Context context) {
    }

    /**
     * The listeners that androidx.core tells of removed shortcuts, as ClearAccountShortcuts goes
     * through them: this app registers none (no shortcut-info listener library), so the list is empty.
     */
    public static List<String> listCached(Context context) {
        return java.util.Collections.emptyList();
    }

    private SqlExecutor() {
    }

    /**
     * androidx.core's ShortcutManagerCompat.pushDynamicShortcut, as BackgroundWorkCoroutine2's kind 4
     * calls it for a conversation shortcut with no earlier one: true once the shortcut is published.
     */
    public static boolean pushDynamicShortcut(android.content.Context context, androidx.core.content.pm.ShortcutInfoCompat shortcut) {
        return androidx.core.content.pm.ShortcutManagerCompat.pushDynamicShortcut(context, shortcut);
    }

    /**
     * The app's loading spinner under the name ContentLambda6's loading row calls (modifier, packed
     * colour, description; defaults as given): the same shape as uf8.p, handed on to it.
     */
    public static void showIndicator(androidx.compose.ui.Modifier modifier, long color, String contentDescription, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        uf8.p(modifier, color, contentDescription, composer, changed, defaults);
    }

    /** The same spinner under the name the relay status row (RenderLambda 1, connecting) calls it by. */
    public static void indicator(androidx.compose.ui.Modifier modifier, long color, String contentDescription, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        showIndicator(modifier, color, contentDescription, composer, changed, defaults);
    }

    /**
     * ShortcutManagerCompat.updateShortcuts' first step, as BackgroundWorkCoroutine2's kind 4 (a
     * conversation shortcut's update) runs it: below API 33 the shortcuts excluded from the launcher
     * surface are dropped from a copy; from API 33 the platform applies the exclusion and the list is
     * kept as it is.
     */
    public static List prepareShortcuts(List shortcuts) {
        Objects.requireNonNull(shortcuts);
        if (Build.VERSION.SDK_INT > 32) {
            return shortcuts;
        }
        ArrayList kept = new ArrayList(shortcuts);
        for (Object shortcut : shortcuts) {
            if (((ShortcutInfoCompat) shortcut).isExcludedFromSurfaces(ShortcutInfoCompat.SURFACE_LAUNCHER)) {
                kept.remove(shortcut);
            }
        }
        return kept;
    }

    /**
     * The store that keeps shortcuts beside the platform's (updateShortcuts' second step): the app
     * ships no share-target saver (androidx.sharetarget), so it is androidx.core's no-op saver.
     */
    public static ShortcutInfoCompatSaver saver(Context context) {
        return new ShortcutInfoCompatSaver.NoopImpl();
    }

    /**
     * The shortcut change listeners the app declares (updateShortcuts' last step tells them of the
     * update): the activities answering androidx.core's SHORTCUT_LISTENER action in this package whose
     * meta-data names a listener implementation, by that class name.
     */
    public static ArrayList listeners(Context context) {
        ArrayList found = new ArrayList();
        Intent intent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
        intent.setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_META_DATA)) {
            ActivityInfo activity = info.activityInfo;
            Bundle metaData = activity != null ? activity.metaData : null;
            String listener = metaData != null ? metaData.getString("androidx.core.content.pm.shortcut_listener_impl") : null;
            if (listener != null) {
                found.add(listener);
            }
        }
        return found;
    }

    /** The coordinates' visible bounds in the window (TextUtils2.findMatch's hit test): Packing.visibleBounds. */
    public static VisibleBounds visibleBounds(androidx.compose.ui.layout.LayoutCoordinates coordinates, boolean clip) {
        return Packing.visibleBounds(coordinates, clip);
    }

    /**
     * A block of values on a shaped background (its restart lambda is RecomposeLambda's first form): each input as a
     * line of text in the foreground colour (InputsContent).
     */
    public static void renderContent(androidx.compose.ui.Modifier modifier, long foreground, long background, Shape shape,
            List inputs, androidx.compose.runtime.Composer composer, int changed) {
        InputsContentKt.InputsContent(modifier, foreground, background, shape, inputs, composer, changed);
    }
}
