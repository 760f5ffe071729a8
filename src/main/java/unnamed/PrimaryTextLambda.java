package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The folder picker row's (ScreenContentLambda5 kind 0, a FolderPickRow) headline and leading slots, by kind:
 * 0 the row's title, 1 its avatar: the title's initials over the row's avatar seed, or its picture (40 dp, the
 * list item's leading size: reading chosen, no file gives it).
 */
public final class PrimaryTextLambda implements Function2<Composer, Integer, Unit> {
    private final FolderPickRow row;
    private final byte kind;

    public PrimaryTextLambda(FolderPickRow row, byte kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                TextComposables.Text(row.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 1:
                AvatarKt.Avatar(row.title, row.avatarSeed, 40.0F, row.avatarUrl, null, composer, 384, 16);
                break;
            default:
                throw new IllegalStateException("PrimaryTextLambda: unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
