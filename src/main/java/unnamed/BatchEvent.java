package unnamed;

import android.content.Intent;

/** One entry of a signer's "results" extra: the answer to the request with this id. */
public record BatchEvent(String id, String result, String event, String signature, String packageName,
        boolean rejected) {

    /**
     * The entry as the result intent of a single request, marked as part of an aggregate answer and
     * with the package that handled it, as AmberExternalSigner reads it.
     */
    public Intent toIntent(String handledPackage) {
        Intent intent = new Intent().putExtra("id", id).putExtra("result", result).putExtra("event", event)
                .putExtra("signature", signature).putExtra("package", packageName).putExtra("rejected", rejected)
                .putExtra("dev.ipf.whitenoise.android.amber.AGGREGATE_RESULT", true);
        return intent.putExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_HANDLED_PACKAGE", handledPackage);
    }
}
