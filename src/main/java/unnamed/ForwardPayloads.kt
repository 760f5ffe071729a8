package unnamed

import dev.ipf.marmotkit.EncryptedMediaVersionFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaLocatorFfi
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A kept forward's payloads as PendingForwardStore reads them back from its "pending-forward-request" (version 1):
 * what a forward sends to each destination, a text alone ([mc7]) or a caption with the forwarded message's
 * attachments ([MediaPayload]). As the request's own keys are PendingForwardRequest's property names, a payload's
 * are its values' names: "kind" ("text" or "media"), "text"; "caption", "attachments" (each attachment by
 * MediaAttachmentReferenceFfi's property names, its locators by MediaLocatorFfi's, its version by name) and
 * "expiresAtSeconds" (null: the message does not expire). READING CHOSEN: no file shows the stored form; the forward
 * picker keeps it through [toJson] (SettingsScreenLambdaB).
 * A payload of another kind makes the request unreadable (PendingForwardStore then keeps none).
 */
object ForwardPayloads {
    @JvmStatic
    @Throws(JSONException::class)
    fun fromJson(json: JSONObject): IdProvider = when (val kind = json.getString("kind")) {
        "text" -> mc7(json.getString("text"))
        "media" -> {
            val array = json.getJSONArray("attachments")
            val attachments = (0 until array.length()).map { attachment(array.getJSONObject(it)) }
            val expiresAt = if (json.isNull("expiresAtSeconds")) null else json.getLong("expiresAtSeconds").toULong()
            MediaPayload(optString(json, "caption"), attachments, expiresAt)
        }
        else -> throw JSONException("unknown forward payload kind $kind")
    }

    private fun attachment(json: JSONObject): MediaAttachmentReferenceFfi {
        val array = json.getJSONArray("locators")
        val locators = (0 until array.length()).map {
            val locator = array.getJSONObject(it)
            MediaLocatorFfi(locator.getString("kind"), locator.getString("value"))
        }
        return MediaAttachmentReferenceFfi(
            locators,
            json.getString("ciphertextSha256"),
            json.getString("plaintextSha256"),
            json.getString("nonceHex"),
            json.getString("fileName"),
            json.getString("mediaType"),
            EncryptedMediaVersionFfi.valueOf(json.getString("version")),
            json.getLong("sourceEpoch").toULong(),
            optString(json, "dim"),
            optString(json, "thumbhash"),
        )
    }

    private fun optString(json: JSONObject, key: String): String? = if (json.isNull(key)) null else json.getString(key)

    /** A payload as the pending forward request keeps it (SettingsScreenLambdaB): what [fromJson] reads back. */
    @JvmStatic
    fun toJson(payload: Any?): JSONObject = when (payload) {
        is mc7 -> JSONObject().put("kind", "text").put("text", payload.a)
        is MediaPayload -> JSONObject().put("kind", "media").put("caption", payload.caption ?: JSONObject.NULL)
            .put("attachments", JSONArray((payload.attachments ?: emptyList<Any?>()).map { attachmentJson(it as MediaAttachmentReferenceFfi) }))
            .put("expiresAtSeconds", payload.expiresAt?.toLong() ?: JSONObject.NULL)
        else -> throw JSONException("not a forward payload: $payload")
    }

    private fun attachmentJson(attachment: MediaAttachmentReferenceFfi): JSONObject = JSONObject()
        .put("locators", JSONArray(attachment.locators.map { JSONObject().put("kind", it.kind).put("value", it.value) }))
        .put("ciphertextSha256", attachment.ciphertextSha256)
        .put("plaintextSha256", attachment.plaintextSha256)
        .put("nonceHex", attachment.nonceHex)
        .put("fileName", attachment.fileName)
        .put("mediaType", attachment.mediaType)
        .put("version", attachment.version.name)
        .put("sourceEpoch", attachment.sourceEpoch.toLong())
        .put("dim", attachment.dim ?: JSONObject.NULL)
        .put("thumbhash", attachment.thumbhash ?: JSONObject.NULL)
}
