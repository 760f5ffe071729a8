package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A merged lambda class; kind picks the role and target is what it captured. 14: the dictation
 * controller's caller-audio provider (DictationServiceController's dependencies, the second value
 * beside its SupportCache; target the controller). 29: the size transform of SwitchableFunction 0's
 * AnimatedContent, which animates every size change with the captured spec (target), whatever the
 * initial and target sizes.
 */
public final class CallerAudioProvider implements Function2 {
    public final Object target;
    public final byte kind;

    public CallerAudioProvider(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object initialSize, Object targetSize) {
        switch (this.kind) {
            case 29:
                return this.target;
            default:
                throw new IllegalStateException("CallerAudioProvider: unknown kind " + this.kind);
        }
    }
}
