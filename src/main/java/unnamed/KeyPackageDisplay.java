package unnamed;

import dev.ipf.marmotkit.AccountKeyPackageFfi;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** How a key package's card shows it (RenderedKeyPackage, KeyPackageRow): its publish time, and whether it can be deleted. */
public final class KeyPackageDisplay {
    /** The publish time, as a medium date and time in the device's zone. */
    public static final DateTimeFormatter dateFormatter =
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());

    private KeyPackageDisplay() {
    }

    /** A package kept locally or on a relay can be deleted; one on neither has nothing left to delete. */
    public static boolean hasAction(AccountKeyPackageFfi keyPackage) {
        return keyPackage.getLocal() || keyPackage.getRelay();
    }
}
