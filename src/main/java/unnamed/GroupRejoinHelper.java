/*
 * Three static helpers: a pass-through to AccessibilityManager's recommended timeout, a lazily
 * built and cached vector icon named "Filled.RestartAlt", and a search through a group recovery
 * status for the rejoin invitation that matches a target on four fields. The icon cache is the
 * static restartIcon field, which the getter fills on its first call.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import dev.ipf.marmotkit.GroupRecoveryStatusFfi;
import dev.ipf.marmotkit.GroupRejoinInvitationFfi;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

public abstract class GroupRejoinHelper {

    public static int getRecommendedTimeout(AccessibilityManager manager, int originalTimeout, int contentFlags) {
        // Returns the timeout the platform recommends for the given original timeout in
        // milliseconds and content flags, adjusted for the user's accessibility settings.
        return manager.getRecommendedTimeoutMillis(originalTimeout, contentFlags);
    }

    public static ImageVector restartIcon;

    public static final ImageVector getRestartIcon() {
        ImageVector icon = GroupRejoinHelper.restartIcon;
        if (icon != null) {
            return icon;
        }
        // The first path uses PathBuilder, where the Relative methods take offsets from the
        // current point and the others take absolute coordinates. Both paths are filled with a
        // SolidColor made from ColorValue.DEFAULT_COLOR.
        ImageVector.Builder imageVectorBuilder = VectorBuilder.create("Filled.RestartAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int i = Colors.DEFAULT_FILL_TYPE;
        long j = ColorValue.DEFAULT_COLOR;
        SolidColor pathBuilder2 = xl8.create(j);
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(12.0F, 5.0F);
        pathBuilder.verticalLineTo(2.0F);
        pathBuilder.lineTo(8.0F, 6.0F);
        pathBuilder.lineToRelative(4.0F, 4.0F);
        pathBuilder.verticalLineTo(7.0F);
        pathBuilder.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        pathBuilder.curveToRelative(0.0F, 2.97F, -2.17F, 5.43F, -5.0F, 5.91F);
        pathBuilder.verticalLineToRelative(2.02F);
        pathBuilder.curveToRelative(3.95F, -0.49F, 7.0F, -3.85F, 7.0F, -7.93F);
        pathBuilder.curveTo(20.0F, 8.58F, 16.42F, 5.0F, 12.0F, 5.0F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, pathBuilder2);
        SolidColor pathBuilder22 = xl8.create(j);
        // The second path is given as an explicit list of eight nodes ending with
        // PathClose.INSTANCE, without going through PathBuilder.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveToSegment(6.0F, 13.0F));
        arrayList.add(new CurveSegment(0.0F, -1.65F, 0.67F, -3.15F, 1.76F, -4.24F));
        arrayList.add(new PathNode.LineTo(6.34F, 7.34F));
        arrayList.add(new ArcSegment(4.9F, 8.79F, 4.0F, 10.79F, 4.0F, 13.0F));
        arrayList.add(new CurveSegment(0.0F, 4.08F, 3.05F, 7.44F, 7.0F, 7.93F));
        arrayList.add(new HorizontalSegment(-2.02F));
        arrayList.add(new ArcSegment(8.17F, 18.43F, 6.0F, 15.97F, 6.0F, 13.0F));
        arrayList.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, pathBuilder22);
        ImageVector vectorValue = imageVectorBuilder.build();
        // Caching the built vector makes later calls return this same instance.
        GroupRejoinHelper.restartIcon = vectorValue;
        return vectorValue;
    }

    public static final GroupRejoinInvitationFfi findMatchingRejoinInvitation(GroupRecoveryStatusFfi status, GroupRejoinInvitationFfi target) {
        // A null target throws here, before the invitations are read.
        target.getClass();
        Iterator<GroupRejoinInvitationFfi> iterator = status.getRejoinInvitations().iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                GroupRejoinInvitationFfi invitation = (GroupRejoinInvitationFfi) candidate;
                // An invitation matches when its welcome id, local state token and welcomer
                // account id are equal null-safely and getEpoch_s_VKNKU returns the same value.
                // The first match in list order is returned, and null when the list is exhausted
                // or empty.
                if (!BoxModifierFactory.equalsNullSafe(invitation.getWelcomeIdHex(), target.getWelcomeIdHex())
                        || !BoxModifierFactory.equalsNullSafe(invitation.getLocalStateToken(), target.getLocalStateToken())
                        || !BoxModifierFactory.equalsNullSafe(invitation.getWelcomerAccountIdHex(), target.getWelcomerAccountIdHex())
                        || invitation.getEpoch_s_VKNKU() != target.getEpoch_s_VKNKU()) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (GroupRejoinInvitationFfi) candidate;
        }
    }
}
