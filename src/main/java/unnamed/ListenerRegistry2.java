package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry2 implements SessionCallback {
    public final byte kind;
    public final Object lock;
    public final ArrayList entries;

    public ListenerRegistry2(Object ctx) {
        lock = ctx;
        kind = 1;
        entries = new ArrayList();
    }

    public ListenerRegistry2() {
        kind = 0;
        lock = new Object();
        entries = new ArrayList();
    }

    public final void addEntry(String key, Object value) {
        int bl = key.length() + 1;
        String valueText = String.valueOf(value);
        int bl3 = valueText.length() + bl;
        entries.add(StringBuilders.appendAll(new StringBuilder(bl3), key, "=", valueText));
    }

    @Override
    public final void onComplete() {
        synchronized (lock) {
            int n = entries.size();
            int i = 0;
            while (i < n) {
                Object element = entries.get(i);
                Object subscription = element;
                RegistryEntry entry = (RegistryEntry) subscription;
                entry.block.dispatch(entry.id, null);
                entry.consumer.release();
                ++i;
            }
            entries.clear();
        }
    }

    @Override
    public final void onMessage(int messageId, SizedOutputBase consumer, SurfaceRenderer block) {
        consumer.getClass();
        synchronized (lock) {
            entries.add(new RegistryEntry(messageId, consumer, block));
        }
    }

    @Override
    public final void onError(SizedOutputBase consumer) {
        synchronized (lock) {
            int n = entries.size();
            int i = 0;
            while (i < n) {
                Object element = entries.get(i);
                Object subscription = element;
                RegistryEntry entry = (RegistryEntry) subscription;
                entry.getClass();
                RegistryEntry current = entry;
                if (BoxModifierFactory.equalsNullSafe(current.consumer, consumer)) {
                    consumer.release();
                }
                ++i;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1: {
                StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(lock.getClass().getSimpleName());
                stringBuilder.append('{');
                int index = 0;
                int lastIndex = entries.size();
                while (index < lastIndex) {
                    Object entry = entries.get(index);
                    stringBuilder.append((String)entry);
                    if (index < lastIndex - 1) {
                        stringBuilder.append(", ");
                    }
                    ++index;
                }
                String string = stringBuilder.append('}').toString();
                return string;
            }
        }
        return super.toString();
    }
}
