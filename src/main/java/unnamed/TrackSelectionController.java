/*
 * Keeps a current id drawn from a candidate list and moves to another allowed, unblocked id on
 * request. When the id changes, every playlist in the manifest holder's source is told the new id,
 * the old id is blocked, and a handler task is posted after a delay. Static helpers rebuild URIs
 * with steering parameters and overrides. release tears down the loader and handler and clears
 * prepared, which makes switchIfChanged a no-op.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TrackSelectionController {
    public final zq2 eventListener;
    public final HashSet blockedIds;
    public boolean prepared;
    public final i67 loader;
    public final ny8 handler;
    public final HashSet allowedIds;
    public final yr2 manifestHolder;
    public ui4 tracks;
    public final ui4 audioTracks;
    public final ui4 videoTracks;
    public final ui4 textTracks;
    public final ui4 imageTracks;
    public String currentId;

    public TrackSelectionController(rx7 loadable, cs2 playlistSource, yr2 manifestHolder, zq2 eventListener) {
        uj2 loadTask = new uj2(loadable, (byte) 25);
        this.loader = new i67(loadTask);
        this.manifestHolder = manifestHolder;
        this.eventListener = eventListener;
        this.audioTracks = playlistSource.d(0);
        this.videoTracks = playlistSource.d(1);
        this.textTracks = playlistSource.d(2);
        this.imageTracks = playlistSource.d(3);
        // Requires at least one audio track, because both the allowed ids and the starting id come
        // from its first entry.
        zjb.p(!this.audioTracks.isEmpty());
        yi4 ids = ((ua4) this.audioTracks.get(0)).a();
        this.allowedIds = new HashSet(ids);
        this.blockedIds = new HashSet();
        // Delayed tasks from switchIfChanged run on the looper returned by ft9.u().
        Looper looper = ft9.u();
        this.handler = new ny8(new Handler(looper, null));
        this.currentId = ((ua4) this.audioTracks.get(0)).d;
    }

    /**
     * Rebuilds the URI with its query cleared and its authority replaced when steering.a is set.
     * Original parameters are merged with steering.b, and steering wins on duplicate names. The
     * TreeMap sorts parameter names and keeps only the first value per name. For example, ?b=1&a=2
     * with steering b=3 gives ?a=2&b=3.
     */
    public static Uri.Builder buildUriWithParams(Uri uri, fr8 steering) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        String authority = steering.a;
        if (authority != null) {
            builder.authority(authority);
        }
        TreeMap treeMap = new TreeMap();
        for (String name : uri.getQueryParameterNames()) {
            String queryParameter = uri.getQueryParameter(name);
            queryParameter.getClass();
            treeMap.put(name, queryParameter);
        }
        treeMap.putAll(steering.b);
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder;
    }

    /**
     * For each track, the URI stored under key.a is either replaced by an override for the track's
     * key or rebuilt with steering parameters. New and original URIs are appended together, so
     * their positions in updatedUris and originalUris line up.
     */
    public static void applyUriUpdates(er8 key, List list, qi4 updatedUris, qi4 originalUris) {
        fr8 steering = key.c;
        ir7 overrides = steering.d;
        for (ua4 track : (List<ua4>) list) {
            String id = key.a;
            Uri uri = (Uri) track.b.get(id);
            String trackKey = track.a.b;
            // A track with no URI stored under key.a throws NullPointerException here.
            uri.getClass();
            Uri uriBuild;
            if (overrides.containsKey(trackKey)) {
                uriBuild = (Uri) overrides.get(trackKey);
                uriBuild.getClass();
            } else {
                uriBuild = buildUriWithParams(uri, steering).build();
            }
            if (uriBuild != null) {
                updatedUris.b(uriBuild);
                originalUris.b(uri);
            }
        }
    }

    /**
     * j is used twice: it is passed to chooseNextTrack and is also the delay in milliseconds
     * before the posted task runs. Returns true only when the id actually changed.
     */
    public final boolean switchIfChanged(long j) {
        if (this.prepared && this.tracks != null) {
            String str = this.currentId;
            chooseNextTrack(j);
            if (!this.currentId.equals(str)) {
                HashSet hashSet = this.blockedIds;
                // The old id is blocked before the task is posted, so chooseNextTrack cannot pick
                // it again until it is unblocked.
                hashSet.add(str);
                eh3 unblock = new eh3(this, str, (byte) 2);
                ny8 ny8Handler = this.handler;
                ny8Handler.a.postDelayed(unblock, j);
                return true;
            }
        }
        return false;
    }

    public final void notifyTrackChanged(long j) {
        String str = this.currentId;
        cs2 source = (cs2) this.manifestHolder.Y;
        // -9223372036854775807 is Long.MIN_VALUE + 1. z is true only when j equals this value and
        // source.r0 is null.
        boolean z = j == -9223372036854775807L && source.r0 == null;
        for (bs2 playlist : (Collection<bs2>) source.c0.values()) {
            Uri uri;
            if (j != -9223372036854775807L) {
                uri = playlist.a.b();
            } else {
                uri = null;
            }
            // A playlist gets f(str, z) when no URI was taken, which is always the case when j is
            // the sentinel. Otherwise it gets a(uri, j, str).
            if (uri == null) {
                playlist.f(str, z);
            } else {
                playlist.a(uri, j, str);
            }
        }
    }

    /**
     * Scans tracks from the start and takes the first id that is allowed, is not blocked, and
     * differs from the current id unless j is the sentinel. For example, with tracks [A, B, C],
     * current A and B blocked, C is chosen. If no id qualifies, currentId stays the same.
     */
    public final void chooseNextTrack(long j) {
        String str = this.currentId;
        ri4 iterator = this.tracks.listIterator(0);
        while (true) {
            if (iterator.hasNext()) {
                String candidate = (String) iterator.next();
                if ((j == -9223372036854775807L || !candidate.equals(str)) && this.allowedIds.contains(candidate) && !this.blockedIds.contains(candidate)) {
                    this.currentId = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        // Playlists are notified only when the id actually changed.
        if (!this.currentId.equals(str)) {
            notifyTrackChanged(j);
        }
    }

    /**
     * The pending loader task is cancelled with K(null) and the loader's handler shut down before
     * the loader fields are cleared. This controller's own handler is then shut down, which also
     * affects delayed tasks posted by switchIfChanged.
     */
    public final void release() {
        i67 loader = this.loader;
        c87 task = (c87) loader.i0;
        if (task != null) {
            task.K(null);
            loader.i0 = null;
        }
        ny8 loaderHandler = (ny8) loader.h0;
        if (loaderHandler != null) {
            loaderHandler.f();
            loader.h0 = null;
        }
        loader.e0 = null;
        loader.g0 = null;
        loader.f0 = null;
        loader.X = false;
        this.handler.f();
        this.prepared = false;
    }
}
