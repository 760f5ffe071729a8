package unnamed;

public final class CopyOnWriteMessageBuilder extends AbstractMessageBuilder implements ewa {
    public final byte kind;

    public CopyOnWriteMessageBuilder(sta defaultInstance, byte kind) {
        super(defaultInstance);
        this.kind = kind;
    }

    @Override
    public sta c() {
        sta result;

        switch (kind) {
            case 0:
                sta message = this.Y;
                if (!((MutableMessage) message).k()) {
                    return (MutableMessage) message;
                }

                ((MutableMessage) message).storage.d();

                result = (MutableMessage) super.c();
                return result;
            default:
                return super.c();
        }
    }

    @Override
    public BuiltMessage d() {
        BuiltMessage result;

        switch (kind) {
            case 0:
                sta message = this.Y;
                if (!((MutableMessage) message).k()) {
                    return (MutableMessage) message;
                }

                ((MutableMessage) message).storage.d();

                result = (MutableMessage) super.c();
                return result;
            default:
                return super.d();
        }
    }

    @Override
    public void f() {
        switch (kind) {
            case 0:
                super.f();

                sta message = this.Y;
                if (((MutableMessage) message).storage != Sentinels.EMPTY) {
                    MutableMessage mutable = (MutableMessage) message;
                    mutable.storage = mutable.storage.clone();
                }

                return;
            default:
                super.f();

                return;
        }
    }
}
