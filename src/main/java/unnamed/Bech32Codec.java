package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The bech32 5-to-8-bit regrouping (Bech32Utils.convertBits) under the name NostrReferenceCollector calls it by. */
public final class Bech32Codec {
    public static ArrayList<Integer> convertBits(List<Integer> data) {
        return Bech32Utils.convertBits(data);
    }

    private Bech32Codec() {
    }
}
