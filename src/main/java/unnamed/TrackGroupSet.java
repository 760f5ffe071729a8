package unnamed;

public final class TrackGroupSet {
    public static final TrackGroupSet EMPTY;
    public final TrackGroupList groups;
    static {
        final ArrayListIterator empty = TrackGroupList.EMPTY;
        EMPTY = new TrackGroupSet(TrackGroupInfo.EMPTY);
        DefaultStringValue.check(0);
    }

    public TrackGroupSet(final TrackGroupInfo info) {
        this.groups = TrackGroupList.copyOf(info);
    }

    public final boolean hasTrackOfType(final int trackType) {
        int n2 = 0;
        while (true) {
            final TrackGroupList groups = this.groups;
            if (n2 >= groups.size()) {
                return false;
            }
            final TrackGroupEntry trackGroupEntry = (TrackGroupEntry)groups.get(n2);
            final boolean[] trackSupported = trackGroupEntry.trackSupported;
            for (int length = trackSupported.length, i = 0; i < length; ++i) {
                if (trackSupported[i]) {
                    if (trackGroupEntry.trackGroup.type == trackType) {
                        return true;
                    }
                    break;
                }
            }
            ++n2;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> class1 = o.getClass();
            final Class<TrackGroupSet> class2 = TrackGroupSet.class;
            if (class2 == class1) {
                return this.groups.equals(((TrackGroupSet)o).groups);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }
}
