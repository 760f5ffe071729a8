package unnamed

/** The read-aloud controller's sink of the voice and locale verdict (DictationDialogs.localeAnnouncement). */
typealias LocaleLabels = VerdictSink
