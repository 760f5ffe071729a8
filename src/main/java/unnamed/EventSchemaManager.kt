package unnamed

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory

/**
 * transport-runtime's event store database helper (its SchemaManager, which the library keeps
 * package-private) under the name ObjectHolder's provider role builds it by: the database
 * "com.google.android.datatransport.events" at the library's schema version.
 */
object EventSchemaManager {
    /** The library's event store schema version. */
    @JvmField
    val SCHEMA_VERSION: Int = EventStoreModule_SchemaVersionFactory.schemaVersion()

    /** Opens the helper for the named database at the given schema version. */
    operator fun invoke(schemaVersion: Int, context: Context, dbName: String): SQLiteOpenHelper =
        SchemaManager_Factory.newInstance(context, dbName, schemaVersion)
}
