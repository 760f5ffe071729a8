/*
 * Container factory that builds one of two components by kind. Kind 0 builds a MessagingComponent
 * from the container's Context, its AppInfo id, its TaskScheduler and EventPublisher entries, and
 * the Executor stored under the held dependency key. Any other kind hands that key and the
 * container to FirebaseMessagingRegistrar.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

/**
 * Creates the components requested from a container; {@code kind} selects which one.
 */
public final class ComponentRegistrar2 implements io1 {
    public final byte kind;
    public final wk7 dependency;

    public ComponentRegistrar2(wk7 dependency, byte kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final Object f(nc container) {
        byte kind = this.kind;
        wk7 qualified = this.dependency;
        switch (kind) {
            case 0:
                return new MessagingComponent((Context) container.b(Context.class), ((AppInfo) container.b(AppInfo.class)).getId(), container.c(wk7.a(TaskScheduler.class)), container.e(EventPublisher.class), (Executor) container.j(qualified));
            default:
                return FirebaseMessagingRegistrar.a(qualified, container);
        }
    }

}
