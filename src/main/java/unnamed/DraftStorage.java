package unnamed;

import dev.ipf.marmotkit.MessageDraftFfi;

/**
 * Where a chat's message draft is read from, under the name DmAppStateWorker 1 reads it by: the core's draft of an
 * account's group, null when it has none. MultiHolder's draft role (the core client) is one.
 */
public interface DraftStorage {
    MessageDraftFfi getMessageDraft(String accountRef, String groupIdHex);
}
