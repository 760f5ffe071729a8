package unnamed;

import androidx.compose.runtime.MutableState;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The forward picker's onSelectionChanged (ForwardUiKt.ShowGroupMembers hands it to forwardSheet; the picker's
 * selection sync, SuspendTask3 10, calls it with the sending account's label, the chosen group ids and the chosen
 * chats' titles): keeps the forward as the pending forward request (version 1, PendingForwardStore's form, which
 * the conversation's restore reads back, ResumableLambda 15) and puts the chosen chats' titles into the profiles'
 * state that the forward start reads (SettingsScreenLambdaA). Values as ShowGroupMembers passes them: the account
 * the forward was started from, the app state, the forward's id, the chat it was started from, the forwarded
 * payloads and the profiles' state; the kind (7) is the one this callback has.
 */
public final class SettingsScreenLambdaB implements SubmitCallback {
    private static final AtomicLong latestWrite = new AtomicLong();
    public final String sourceAccount;
    public final AccountManager accountManager;
    public final String forwardId;
    public final String originChat;
    public final List entries;
    public final MutableState profiles;

    public SettingsScreenLambdaB(String sourceAccount, AccountManager accountManager, String forwardId, String originChat,
            List entries, MutableState profiles, byte kind) {
        this.sourceAccount = sourceAccount;
        this.accountManager = accountManager;
        this.forwardId = forwardId;
        this.originChat = originChat;
        this.entries = entries;
        this.profiles = profiles;
    }

    @Override
    public Object invoke(Object sendingLabel, Object chosenGroupIds, Object chosenTitles) {
        List chosen = (List) chosenGroupIds;
        List titles = (List) chosenTitles;
        // titles.get(i) is chosen.get(i)'s title, null for a chat that the picker no longer lists.
        LinkedHashMap titleById = new LinkedHashMap();
        for (int i = 0; i < Math.min(chosen.size(), titles.size()); i++) {
            if (titles.get(i) != null) titleById.put(chosen.get(i), titles.get(i));
        }
        this.profiles.setValue(titleById);
        try {
            JSONArray payloads = new JSONArray();
            for (Object entry : this.entries) {
                payloads.put(ForwardPayloads.toJson(entry));
            }
            JSONObject request = new JSONObject()
                    .put("version", 1)
                    .put("requestId", this.forwardId)
                    .put("sourceAccountRef", this.sourceAccount)
                    .put("originGroupIdHex", this.originChat)
                    .put("payloads", payloads)
                    .put("destinationAccountRef", sendingLabel != null ? sendingLabel : JSONObject.NULL)
                    .put("selectedGroupIds", new JSONArray(chosen));
            byte[] bytes = request.toString().getBytes(StandardCharsets.UTF_8);
            long seq = latestWrite.incrementAndGet();
            // Kept off the main thread and under the store's lock, as the store is made (ThunkAction 7).
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                synchronized (PendingForwardStore.pendingStoreLock) {
                    if (seq != latestWrite.get()) return;
                    FileStore store = (FileStore) ((AccountRepository) this.accountManager).contactSource.storageFactory.invoke();
                    store.write("pending-forward-request", bytes);
                }
            });
        } catch (JSONException e) {
            // A payload that is not a forward's is not kept; the picker goes on without a pending request.
        }
        return Unit.INSTANCE;
    }
}
