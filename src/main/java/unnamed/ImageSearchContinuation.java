/*
 * Holds the saved locals and resume state for a suspended call of GroupInfoScreen.syncGroupImage;
 * on resume it stores the result, sets the sign bit of label and re-enters that method with
 * itself.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ImageSearchContinuation extends Continuation2 {
    public Context appContext;
    public String groupId;
    public ImageSource source;
    public Object result;
    public int label;

    public ImageSearchContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GroupInfoScreen.syncGroupImage(null, null, null, false, 0, null, null, this);
    }
}
