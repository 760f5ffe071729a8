package unnamed;

import android.content.Intent;

/** A signer's relayed answer (AmberRelayReceiver) under the name the first commit makes it by: a CompletedResult. */
public final class RelayResult extends CompletedResult {
    public RelayResult(Intent data, boolean resultOk) {
        super(data, resultOk);
    }
}
