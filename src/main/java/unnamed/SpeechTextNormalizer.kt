package unnamed

import java.text.Normalizer
import java.util.Locale

/**
 * Brings a paragraph of a message to the form in which SpeechMessageLoader compares the message's
 * own text with the text prepared for speech: Unicode compatibility-composed (NFKC), lower-cased,
 * each run of whitespace made one space, trimmed.
 */
object SpeechTextNormalizer {
    private val whitespace = Regex("\\s+")

    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFKC)
            .lowercase(Locale.ROOT)
            .replace(whitespace, " ")
            .trim()
}
