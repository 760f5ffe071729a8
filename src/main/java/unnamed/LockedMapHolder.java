package unnamed;

import java.util.LinkedHashMap;

public final class LockedMapHolder {
    public final LinkedHashMap entries;
    public final Object lock;

    public LockedMapHolder(byte variant) {
        switch(variant) {
            case 1:
                this.lock = new Object();
                this.entries = new LinkedHashMap();
                return;
            default:
                this.lock = new Object();
                this.entries = new LinkedHashMap();
        }
    }
}
