package unnamed

/** StateAction 18's name for the first commit's GroupJoinFailure: what a joined group's roster gets wrong. */
typealias RosterIssue = GroupJoinFailure
