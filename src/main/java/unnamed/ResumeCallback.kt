package unnamed

/**
 * What ChatPresenter runs when a launch resumes (its dispatch and launchOnResume): the function
 * handed in, such as the presenter's StateToggleAction (a Function0).
 */
typealias ResumeCallback = () -> Any?
