/*
 * Stand-in (stubs/): the content of play-services-oss-licenses' v2 licences menu, which
 * OssLicensesMenuActivity hands to setContent and which no registry reached here serves (README).
 * It holds only the kind the activity builds, 2: the menu under its title, told whether
 * the licences plugin's two raw resources are there; it hands on to OssLicensesMenuKt.OssLicensesMenu.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OssLicensesMenuContent implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean available;
    public final byte kind;

    public OssLicensesMenuContent(String title, boolean available, byte kind) {
        this.title = title;
        this.available = available;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 2) {
            throw new IllegalStateException("the stand-in holds no OssLicensesMenuContent of kind " + kind);
        }
        OssLicensesMenuKt.OssLicensesMenu(title, available, composer, 0);
        return Unit.INSTANCE;
    }
}
