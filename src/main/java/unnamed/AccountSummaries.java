/*
 * Static helpers that turn account data into per-account BalanceInfo values and read them back,
 * plus two lookups unrelated to balances: a Compose node's interop View and an app-wide
 * SharedPreferences file. resolveBalance and mergeBalances build results by one rule: a freshly
 * supplied amount becomes CONFIRMED; otherwise the earlier amount, or 0, is kept as UNKNOWN. In
 * both cases the earlier positive flag is carried over. confirmedAmount and hasBalance then count
 * an amount only while its status is CONFIRMED.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dev.ipf.marmotkit.AccountSummaryFfi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import kotlin.ULong;

public abstract class AccountSummaries {

    /**
     * Picks the amount by priority. selectedColors wins and takes callState as its flag. Next
     * comes auroraColors, keeping the flag from balancePair. Otherwise balancePair's amount, or 0
     * when it is null, is returned as UNKNOWN. For example, auroraColors = 5 with balancePair (9,
     * UNKNOWN, true) gives (5, CONFIRMED, true).
     */
    public static final BalanceInfo resolveBalance(ULong auroraColors, BalanceInfo balancePair, ULong selectedColors, Boolean callState) {
        BalanceStatus balanceFlags = BalanceStatus.CONFIRMED;
        if (selectedColors != null) {
            return new BalanceInfo(ULongBoxes.valueOf(selectedColors), balanceFlags, callState);
        }
        if (auroraColors != null) {
            long l = ULongBoxes.valueOf(auroraColors);
            Boolean previousState = balancePair != null ? balancePair.positive : null;
            return new BalanceInfo(l, balanceFlags, previousState);
        }
        BalanceStatus callFlags = BalanceStatus.UNKNOWN;
        return new BalanceInfo(balancePair != null ? balancePair.amount : 0L, callFlags, balancePair != null ? balancePair.positive : null);
    }

    /**
     * A null input or any non-CONFIRMED status reads as 0, so an UNKNOWN amount such as 500 never
     * counts here.
     */
    public static final long confirmedAmount(BalanceInfo balanceInfo) {
        if ((balanceInfo != null ? balanceInfo.status : null) == BalanceStatus.CONFIRMED) {
            return balanceInfo.amount;
        }
        return 0L;
    }

    /**
     * Resolves the layout node behind the modifier node and asks it for its interop view holder.
     * When either the holder or its view is null, it reports through Logger2.fail and returns null
     * if that call returns.
     */
    public static final View interopView(Modifier.Node activity) {
        AndroidViewHolder attached = DelegatableNodeKt.requireLayoutNode(activity.getNode()).getInteropViewFactoryHolder$ui();
        View getInteropViewResult = (attached != null ? attached.getInteropView() : null);
        if (getInteropViewResult != null) {
            return getInteropViewResult;
        }
        Logger2.fail("Could not fetch interop view");
        return null;
    }

    /**
     * Falls back to the given context when it has no application context. Mode 0 is
     * Context.MODE_PRIVATE, and the file name is the Firebase Messaging preferences name.
     */
    public static SharedPreferences preferences(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        return appContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Builds one entry per summary, keyed by label, in list order. A later summary with the same
     * label replaces the earlier value but keeps its first insertion position. pendingBalances may
     * be null, in which case every entry becomes UNKNOWN. confirmedBalances must not be null. Both
     * maps are looked up by key: pending by the account id hex, confirmed by the label.
     */
    public static final LinkedHashMap mergeBalances(List accountSummaries, Map pendingBalances, Map confirmedBalances) {
        accountSummaries.getClass();
        confirmedBalances.getClass();

        // The map is presized from the list size, with 10 used when the size is unknown, and never
        // below 16 buckets.
        int capacity = CollectionsUtil2.mapCapacity(CollectionUtils2.sizeOrDefault(accountSummaries, 10));
        LinkedHashMap linkedBalances = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (AccountSummaryFfi summary : (List<AccountSummaryFfi>) accountSummaries) {
            BalanceInfo currentPair = (BalanceInfo) confirmedBalances.get(summary.getLabel());
            String label = summary.getLabel();

            BalanceInfo tuple;
            // A pending amount for the account is taken as CONFIRMED. The positive flag still
            // comes from the label's existing BalanceInfo.
            if (pendingBalances != null && pendingBalances.containsKey(summary.getAccountIdHex())) {
                if (pendingBalances == null) {
                    Logger2.fail("Required value was null.");
                    return null;
                }
                ULong confirmed = (ULong) CollectionsUtil2.requireValue(summary.getAccountIdHex(), pendingBalances);
                Boolean state = null;
                if (currentPair != null) {
                    state = currentPair.positive;
                }
                BalanceStatus trustLevel = BalanceStatus.CONFIRMED;
                tuple = new BalanceInfo(ULongBoxes.valueOf(confirmed), trustLevel, state);
            } else {
                tuple = new BalanceInfo(currentPair != null ? currentPair.amount : 0L, BalanceStatus.UNKNOWN, currentPair != null ? currentPair.positive : null);
            }
            linkedBalances.put(label, tuple);
        }
        return linkedBalances;
    }

    /**
     * True when the confirmed amount is nonzero as an unsigned value. When it is zero or not
     * confirmed, the answer falls back to whether the positive flag is exactly TRUE. For example,
     * (0, CONFIRMED, true) gives true, while (500, UNKNOWN, null) gives false.
     */
    public static final boolean hasBalance(BalanceInfo balanceInfo) {
        if (Long.compareUnsigned(confirmedAmount(balanceInfo), 0) <= 0) {
            return balanceInfo != null && UiUtils.areEqual(balanceInfo.positive, Boolean.TRUE);
        }
        return true;
    }

    /**
     * Whether an account can be chosen on the share screen (ShareScreenUi: only onboarded accounts are
     * selected, shown and switched to): one that can sign, as AppUtils.isSigningAccount tells it
     * (reading chosen).
     */
    public static final boolean isOnboarded(AccountSummaryFfi accountSummaryFfi) {
        return AppUtils.isSigningAccount(accountSummaryFfi);
    }
}
