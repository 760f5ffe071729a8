/*
 * Static helpers used across the app: clearing a cache directory and reporting the outcome to a
 * MediaDecoder, first and last element lookups, picking an account that can sign, and pruning a
 * list by range and predicate. clearAppCache builds on deleteRecursively, and findSigningAccount
 * uses isSigningAccount as its test. The methods keep no state between calls; the three fields are
 * fixed shape and size constants.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import dev.ipf.marmotkit.AccountSummaryFfi;

import java.io.File;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class AppUtils {
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerFull;
    public static final float cornerRadius = 8;
    public static final float borderWidth = 1;

    // Deletes every file below the given one; directories themselves are kept.
    public static boolean deleteRecursively(File file) {
        boolean allDeleted;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be listed, and that counts as
            // failure.
            if (files == null) {
                return false;
            }
            allDeleted = true;
            // Every child is visited even after a failure, because allDeleted only latches to
            // false; an empty directory therefore yields true.
            for (File child : files) {
                boolean childDeleted = deleteRecursively(child);
                if (allDeleted) {
                    allDeleted = childDeleted;
                }
            }
        } else {
            allDeleted = file.delete();
        }
        return allDeleted;
    }

    public static void clearAppCache(Context context, MediaDecoder mediaJob) {
        boolean deleted;
        // From API 34 the cache directory is cleared, below it the code cache directory, both
        // taken from device-protected storage.
        if (Build.VERSION.SDK_INT >= 34) {
            deleted = deleteRecursively(context.createDeviceProtectedStorageContext().getCacheDir());
        } else {
            deleted = deleteRecursively(context.createDeviceProtectedStorageContext().getCodeCacheDir());
        }
        // The outcome selects the code handed to the media job: 14 when every file was deleted, 15
        // otherwise.
        if (deleted) {
            mediaJob.k(14, null);
        } else {
            mediaJob.k(15, null);
        }
    }

    /**
     * Returns the set's first element in iteration order, or str when the set is empty, so the
     * result may be of either type.
     */
    public static Object firstOrDefault(AbstractSet set, String str) {
        Iterator it = set.iterator();
        return it.hasNext() ? it.next() : str;
    }

    public static Object lastElement(Iterable iterable) {
        // Lists are indexed directly; other iterables are walked to the end, and an empty one
        // fails at it.next() with NoSuchElementException.
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            ErrorUtils.throwNoSuchElement();
            return null;
        }
        Iterator it = iterable.iterator();
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }

    /**
     * getClass() throws NullPointerException for a null summary. The result is true only when the
     * account is not signed out, its label fails StringUtils.t0, and it signs locally or
     * externally.
     */
    public static final boolean isSigningAccount(AccountSummaryFfi accountSummaryFfi) {
        accountSummaryFfi.getClass();
        return (accountSummaryFfi.getSignedOut() || StringUtils.t0(accountSummaryFfi.getLabel()) || (!accountSummaryFfi.getLocalSigning() && !accountSummaryFfi.getExternalSigning())) ? false : true;
    }

    /**
     * Scans in list order and stops at the first signing account whose label does not satisfy
     * BoxModifierFactory.l against str. The result pairs that label with HasLabel, or a null label
     * with NoLabel when no account qualifies.
     */
    public static final LabelResult findSigningAccount(String str, List list) {
        list.getClass();
        Object match = null;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            AccountSummaryFfi accountSummaryFfi = (AccountSummaryFfi) next;
            if (!BoxModifierFactory.l(accountSummaryFfi.getLabel(), str) && isSigningAccount(accountSummaryFfi)) {
                match = next;
                break;
            }
        }
        AccountSummaryFfi found = (AccountSummaryFfi) match;
        String label = found != null ? found.getLabel() : null;
        return new LabelResult(label, label == null ? NoLabel.INSTANCE : HasLabel.INSTANCE);
    }

    /**
     * Removes from the tail down to index i2+1 each element the predicate accepts, then drops
     * indices i2-1 down to i, keeping the element at i2. Example: size 6, i=1, i2=3 tests indices
     * 5 and 4, then removes 2 and 1. Working from high indices down keeps the lower indices valid
     * while elements are removed.
     */
    public static void removeMatchingInRange(List list, db7 predicate, int i, int i2) {
        int size = list.size() - 1;
        while (size > i2) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
            size--;
        }
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            list.remove(i3);
        }
    }
}
