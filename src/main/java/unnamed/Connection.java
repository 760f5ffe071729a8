package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayDeque;

/**
 * A connection to what serves its client's requests. MessengerIpcClient's connection to the service (client, the
 * MessengerIpcClient that opened it): the requests queued on it, in order, until they are sent. A database connection
 * (client, the SQLite database): the statements prepared on it (StatementCursor's).
 */
public final class Connection {
    public final Object client;
    public final ArrayDeque<QueuedRequest> requests = new ArrayDeque<>();

    public Connection(Object client) {
        this.client = client;
    }

    public boolean offer(QueuedRequest request) {
        return requests.add(request);
    }

    /** Compiles sql on the connection's database. */
    public SqliteStatementWrapper prepare(String sql) {
        return new SqliteStatementWrapper(((SQLiteDatabase) client).compileStatement(sql));
    }
}
