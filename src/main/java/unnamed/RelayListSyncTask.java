package unnamed;

import dev.ipf.marmotkit.AccountRelayListsFfi;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class RelayListSyncTask implements oy3 {
    public final byte variant;
    public final Object source;
    public final Serializable extra;
    public final Object fourth;
    public final Object context;
    public final Object fifth;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public RelayListSyncTask(AccountRelayListsFfi ffi, RelayListType extra, Function1 fourth, String context, Function1 fifth, ChatOptions first, boolean flag, Function3 second, Function2 third, int index) {
        this.variant = (byte) 2;
        this.source = ffi;
        this.extra = extra;
        this.fourth = fourth;
        this.context = context;
        this.fifth = fifth;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public RelayListSyncTask(boolean flag, ImportState state, String context, Integer extra, yx3 first, yx3 second, ay3 fourth, ay3 fifth, yx3 third, int index) {
        this.variant = (byte) 0;
        this.flag = flag;
        this.source = state;
        this.context = context;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    public RelayListSyncTask(OrientationMapper mapper, ja3 density, boolean flag, ArrayList items, MutableState selected, DragState2 dragState, DragCallbacks callbacks, MutableState cropRect, MutableState output) {
        this.variant = (byte) 1;
        this.source = mapper;
        this.context = density;
        this.flag = flag;
        this.extra = items;
        this.first = selected;
        this.second = dragState;
        this.third = callbacks;
        this.fourth = cropRect;
        this.fifth = output;
    }

    @Override
    public final Object m(Object firstArg, Object secondArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fifth = this.fifth;
        Object context = this.context;
        Object fourth = this.fourth;
        Serializable extra = this.extra;
        Object sourceObj = this.source;
        switch (variant) {
            case 0: {
                ImportState state = (ImportState) sourceObj;
                String label = (String) context;
                Integer count = (Integer) extra;
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                Function1 fourthCallback = (Function1) fourth;
                Function1 fifthCallback = (Function1) fifth;
                Function0 thirdAction = (Function0) third;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                int resolved = IntUtils.remapFlags(14155783);
                ImportStateScreenKt.ImportStateSection(flag, state, label, count, firstAction, secondAction, fourthCallback, fifthCallback, thirdAction, composer, resolved);
                return unit;
            }
            case 1: {
                OrientationMapper mapper = (OrientationMapper) sourceObj;
                ja3 density = (ja3) context;
                ArrayList list = (ArrayList) extra;
                MutableState selected = (MutableState) first;
                DragState2 dragState = (DragState2) second;
                DragCallbacks callbacks = (DragCallbacks) third;
                MutableState cropRect = (MutableState) fourth;
                MutableState output = (MutableState) fifth;
                PointerInputChange sample = (PointerInputChange) firstArg;
                Offset offset = (Offset) secondArg;
                sample.getClass();
                sample.consume();
                long packed;
                // The position packs two float bit patterns: x in the high word, y in the low word.
                PointF2 point = mapper.inverseTransform(new Point2(Float.intBitsToFloat((int) ((packed = SampleFinishCheck.position(sample)) >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L))), density).normalized();
                if (flag) {
                    Number value = (Integer) selected.getValue();
                    if (value != null) {
                        int intValue = value.intValue();
                        NormalizedCropRect crop = dragState.editor.recipe.crop;
                        EditorPixelSize size = callbacks.imageSize;
                        int min = Math.min(size.width, size.height);
                        // Smallest allowed crop extent, normalized to the shorter image side.
                        float max = Math.max(0.01f, 32.0f / (min < 1 ? 1 : min));
                        float one = 1.0f;
                        if (max > 1.0f) max = 1.0f;
                        // The selected handle index picks the opposite, fixed corner.
                        PointF2 target = intValue != 0 ? intValue != 1 ? intValue != 2 ? new PointF2(crop.right, crop.top) : new PointF2(crop.left, crop.top) : new PointF2(crop.left, crop.bottom) : new PointF2(crop.right, crop.bottom);
                        NormalizedCropRect full = NormalizedCropRect.FULL;
                        if (Math.abs(max) <= Float.MAX_VALUE && max > 0.0f && max <= 1.0f) {
                            PointF2 start = point.normalized();
                            float startY = start.y;
                            float startX = start.x;
                            PointF2 end = target.normalized();
                            float endY = end.y;
                            float endX = end.x;
                            float minX = Math.min(startX, endX);
                            float minY = Math.min(startY, endY);
                            float maxX = Math.max(startX, endX);
                            float maxY = Math.max(startY, endY);
                            if (maxX - minX < max) {
                                minX = ComposeUtils4.clampFloat((minX + maxX) / 2.0f - max / 2.0f, 0.0f, 1.0f - max);
                                maxX = minX + max;
                                if (maxX > 1.0f) maxX = 1.0f;
                            }
                            if (maxY - minY < max) {
                                minY = ComposeUtils4.clampFloat((minY + maxY) / 2.0f - max / 2.0f, 0.0f, 1.0f - max);
                                float candidate = max + minY;
                                maxY = !(candidate > 1.0f) ? candidate : one;
                            }
                            cropRect.setValue(new NormalizedCropRect(minX, minY, maxX, maxY));
                        } else {
                            Logger2.error("Failed requirement.");
                            unit = null;
                        }
                    }
                } else {
                    list.add(point);
                    output.setValue(ListUtils.copyOf(list));
                }
                return unit;
            }
            default: {
                AccountRelayListsFfi ffi = (AccountRelayListsFfi) sourceObj;
                RelayListType relayType = (RelayListType) extra;
                Function1 firstCallback = (Function1) fourth;
                String label = (String) context;
                Function1 secondCallback = (Function1) fifth;
                ChatOptions options = (ChatOptions) first;
                Function3 content = (Function3) second;
                Function2 trailing = (Function2) third;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                int resolved = IntUtils.remapFlags(385);
                RelayListScreensKt.RelayListSection(ffi, relayType, firstCallback, label, secondCallback, options, flag, content, trailing, composer, resolved);
                return unit;
            }
        }
    }
}
