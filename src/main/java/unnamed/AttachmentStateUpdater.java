package unnamed;

import android.net.Uri;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class AttachmentStateUpdater implements ay3 {
    public final byte variant;
    public final MutableState primary;
    public final MutableState secondary;
    public final MutableState tertiary;

    public AttachmentStateUpdater(MutableState primary, MutableState secondary, MutableState tertiary, byte variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object c(Object input) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState tertiary = this.tertiary;
        MutableState secondary = this.secondary;
        MutableState primary = this.primary;
        switch (variant) {
            case 0: {
                boolean booleanValue = (Boolean) input;
                Uri value = (Uri) primary.getValue();
                if (booleanValue && value != null) {
                    secondary.setValue(AacUtil.fillToMinimum((List) secondary.getValue(), ArithmeticGuard.listOf(value)));
                } else {
                    File file = (File) tertiary.getValue();
                    if (file != null) file.delete();
                }
                primary.setValue(null);
                tertiary.setValue(null);
                return unit;
            }
            case 1: {
                LocalDate date = (LocalDate) input;
                date.getClass();
                primary.setValue(date);
                secondary.setValue(Boolean.FALSE);
                tertiary.setValue(TimeStatus.TIME);
                return unit;
            }
            default: {
                LayoutCoordinates identity = (LayoutCoordinates) input;
                LayoutCoordinates parent = identity.getParentLayoutCoordinates();
                long parentId = parent != null ? jq6.round(LayoutCoordinatesKt.positionInRoot(parent)) : 0L;
                primary.setValue(LongValue.box(parentId));
                secondary.setValue(SqlExecutor.boundsOf(identity));
                long packed = Bounds.topLeft((Rect) secondary.getValue());
                tertiary.setValue(jq6.box(packed));
                return unit;
            }
        }
    }
}
