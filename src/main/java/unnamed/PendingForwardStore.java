package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PendingForwardStore {
    public static volatile PendingForwardHolder instance;
    public static final ChatWorkManager pendingStoreLock = ChatWorkManager.INSTANCE;
    public final FileStore storage;

    static {
        FileStoreCompanion store = FileStore.companion;
    }

    public PendingForwardStore(FileStore storage) {
        this.storage = storage;
    }

    public final PendingForwardRequest loadPendingForwardRequest() {
        FileStore store = this.storage;
        int index = 0;
        byte[] bytes = store.read("pending-forward-request", false);
        if (bytes != null) {
            try {
                JSONObject object = new JSONObject(new String(bytes, w61.a));
                String requestId = object.getString("requestId");
                if (object.getInt("version") == 1) {
                    requestId.getClass();
                    if (!StringUtils.isBlank(requestId)) {
                        JSONArray jsonArray = object.getJSONArray("payloads");
                        String sourceAccountRef = object.getString("sourceAccountRef");
                        sourceAccountRef.getClass();
                        String originGroupIdHex = object.getString("originGroupIdHex");
                        originGroupIdHex.getClass();
                        String destinationAccountRef = object.optString("destinationAccountRef");
                        if (!object.isNull("destinationAccountRef")) {
                            destinationAccountRef.getClass();
                            if (StringUtils.isBlank(destinationAccountRef)) destinationAccountRef = null;
                        } else {
                            destinationAccountRef = null;
                        }
                        JSONArray selectedIds = object.getJSONArray("selectedGroupIds");
                        int groupCount = selectedIds.length();
                        ArrayList selectedGroupIds = new ArrayList(groupCount);
                        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                            selectedGroupIds.add(selectedIds.getString(groupIndex));
                        }
                        int payloadCount = jsonArray.length();
                        ArrayList payloads = new ArrayList(payloadCount);
                        for (; index < payloadCount; index++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            jsonObject.getClass();
                            payloads.add(ForwardPayloads.fromJson(jsonObject));
                        }
                        PendingForwardRequest request = new PendingForwardRequest(requestId, sourceAccountRef, originGroupIdHex, payloads, destinationAccountRef, selectedGroupIds);
                        if (!payloads.isEmpty()) return request;
                    }
                }
            } catch (Exception ignored) {}
        }
        return null;
    }
}
