package unnamed;

/** The Room database that a DAO implementation holds (StateHolder2.source, EventDispatcher3.owner). */
public abstract class LockProvider extends androidx.room.RoomDatabase {
}
