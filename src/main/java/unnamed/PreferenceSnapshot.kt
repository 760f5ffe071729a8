package unnamed

/** DataStore's preferences as an edit leaves them (SuspendBlock 23: the snapshot an edit returns). */
typealias PreferenceSnapshot = androidx.datastore.preferences.core.Preferences
