package unnamed

import dev.ipf.marmotkit.EncryptedMediaVersionFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaLocatorFfi
import org.json.JSONException
import org.json.JSONObject

/**
 * A kept forward's payloads as PendingForwardStore reads them back from its "pending-forward-request" (version 1):
 * what a forward sends to each destination, a text alone ([mc7]) or a caption with the forwarded message's
 * attachments ([MediaPayload]). As the request's own keys are PendingForwardRequest's property names, a payload's
 * are its values' names: "kind" ("text" or "media"), "text"; "caption", "attachments" (each attachment by
 * MediaAttachmentReferenceFfi's property names, its locators by MediaLocatorFfi's, its version by name) and
 * "expiresAtSeconds" (null: the message does not expire). READING CHOSEN: no file writes a request yet.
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
}
