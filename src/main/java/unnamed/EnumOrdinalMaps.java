/*
 * Builds, once at class initialization, lookup tables that turn an enum constant's ordinal into a
 * small case number so that switch statements can branch on it. Two tables are indexed through
 * ordinal() of library enums, and two others fill fixed slots of arrays of size 5 and 4. Any slot
 * that no constant fills stays 0. The arrays are public static and shared, so a write to one
 * changes every switch that reads it.
 */
package unnamed;

import dev.ipf.marmotkit.ChatListMessageDeliveryStateFfi;
import dev.ipf.marmotkit.TimelineUpdateTriggerFfi;

public abstract class EnumOrdinalMaps {
    /**
     * Maps the delivery states to 1 to 4 in this order: not applicable, pending, delivered,
     * failed.
     */
    public static final int[] $SwitchMap$dev$ipf$marmotkit$ChatListMessageDeliveryStateFfi;
    public static final int[] $SwitchMap$unnamed$MessageRowKind;
    public static final int[] $SwitchMap$unnamed$SendStatus;
    public static final int[] $SwitchMap$dev$ipf$marmotkit$TimelineUpdateTriggerFfi;

    static {
        // Sizing by values().length rather than a fixed count lets the table hold every constant
        // the enum has at runtime, including constants with no case number, which read as 0.
        int[] deliveryStateMap = new int[ChatListMessageDeliveryStateFfi.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at runtime
        // raises NoSuchFieldError only for its own slot. That slot stays 0, the rest of the table
        // is still filled, and class initialization completes.
        try {
            deliveryStateMap[ChatListMessageDeliveryStateFfi.NOT_APPLICABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            deliveryStateMap[ChatListMessageDeliveryStateFfi.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            deliveryStateMap[ChatListMessageDeliveryStateFfi.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            deliveryStateMap[ChatListMessageDeliveryStateFfi.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dev$ipf$marmotkit$ChatListMessageDeliveryStateFfi = deliveryStateMap;
        // Row kinds use fixed indices with ordinals 0 and 1 swapped: ordinal 1 maps to case 1,
        // ordinal 0 to case 2, and ordinals 2 to 4 map to 3 to 5.
        int[] rowKindMap = new int[5];
        try {
            rowKindMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            rowKindMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            rowKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            rowKindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            rowKindMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MessageRowKind = rowKindMap;
        // Send statuses map each ordinal from 0 to 3 to itself plus one.
        int[] sendStatusMap = new int[4];
        try {
            sendStatusMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStatusMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStatusMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendStatusMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SendStatus = sendStatusMap;
        // Fifteen timeline triggers get case numbers 1 to 15 in the order listed; any other
        // trigger reads 0.
        int[] triggerMap = new int[TimelineUpdateTriggerFfi.values().length];
        try {
            triggerMap[TimelineUpdateTriggerFfi.REACTION_ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.REACTION_REMOVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.MESSAGE_DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.MESSAGE_EDITED_OR_REPROJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.SNAPSHOT_REFRESH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.NEW_MESSAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.REPLY_PREVIEW_CHANGED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.AGENT_STREAM_STARTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.AGENT_STREAM_FINISHED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.DELIVERY_OR_SEND_STATE_CHANGED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.RECEIPT_CHANGED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.AGENT_ACTIVITY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.AGENT_OPERATION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.GROUP_SYSTEM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            triggerMap[TimelineUpdateTriggerFfi.CUSTOM_EVENT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dev$ipf$marmotkit$TimelineUpdateTriggerFfi = triggerMap;
    }
}
