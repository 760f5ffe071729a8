package unnamed;

/** The first commit's name of Room's PooledConnection, which its Transactor (jf9) extends. */
public interface ea7 extends androidx.room.PooledConnection {
}
