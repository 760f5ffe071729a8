package unnamed;

import androidx.core.provider.FontRequest;
import java.util.List;

/**
 * A downloadable font's query to its provider (a provider font-family resource or one of its fallbacks,
 * MessageUtils.parseFontFamily): androidx.core's FontRequest of the same six values.
 */
public final class FontQuery {
    public final FontRequest request;

    public FontQuery(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates,
            String systemFont, String variationSettings) {
        this.request = new FontRequest(providerAuthority, providerPackage, query, certificates, systemFont, variationSettings);
    }
}
