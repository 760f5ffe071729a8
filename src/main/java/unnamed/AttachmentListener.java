package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The callbacks told of each added attachment (SwitchableSuspendLambda 2 walks them in order with
 * the request's payload). The list is copy-on-write, so a callback may be added while they are told.
 */
public final class AttachmentListener {
    public final List callbacks = new CopyOnWriteArrayList();
}
