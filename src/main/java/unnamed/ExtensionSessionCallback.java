/*
 * Turns CameraExtensionSession state callbacks into calls on the SessionConnector's target, always
 * passing the one ExtensionSessionWrapper built on first use. Each callback then closes the
 * pending CloseableSession if no earlier callback has taken it. It also reports config.id to the
 * MultiModeHelper when one is set. onClosed and onConfigureFailed release the connector after
 * notifying the target; onConfigured leaves it held.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class ExtensionSessionCallback extends CameraExtensionSession.StateCallback {
    public final AttachmentSink config;
    public final SessionConnector connector;
    public final ww0 initialRequest;
    public final MultiModeHelper listener;
    public final HandlerExecutor sessionFactory;
    public final SessionRef pendingSession;
    public final SessionRef sessionRef;

    /**
     * request.getClass() rejects a null request with NullPointerException; sessionRef starts
     * empty, and pendingSession holds the session that one callback will close.
     */
    public ExtensionSessionCallback(AttachmentSink config, SessionConnector connector, CloseableSession pendingSession, ww0 request, MultiModeHelper listener, HandlerExecutor sessionFactory) {
        request.getClass();
        this.config = config;
        this.connector = connector;
        this.initialRequest = request;
        this.listener = listener;
        this.sessionFactory = sessionFactory;
        this.pendingSession = AacUtil.wrapObject(pendingSession);
        this.sessionRef = AacUtil.wrapObject(null);
    }

    /**
     * Creates the wrapper lazily without locking. The fast path returns an existing wrapper;
     * otherwise a candidate is built and installed by compareAndSet, and a caller that loses the
     * race returns the winner's wrapper and drops its own. The session and request arguments
     * matter only on the winning call.
     */
    public final ExtensionSessionWrapper sessionFor(CameraExtensionSession session, ww0 initialRequest) {
        ExtensionSessionWrapper extensionSessionWrapper = (ExtensionSessionWrapper) this.sessionRef.value;
        if (extensionSessionWrapper != null) {
            return extensionSessionWrapper;
        }
        ExtensionSessionWrapper extensionSessionWrapper2 = new ExtensionSessionWrapper(this.config, session, initialRequest, this.sessionFactory);
        if (this.sessionRef.compareAndSet(null, extensionSessionWrapper2)) {
            return extensionSessionWrapper2;
        }
        Object obj = this.sessionRef.value;
        obj.getClass();
        return (ExtensionSessionWrapper) obj;
    }

    public final void onClosed(CameraExtensionSession session) {
        // session.getClass() rejects a null session before any state changes.
        session.getClass();
        ExtensionSessionWrapper extensionSessionWrapper = sessionFor(session, this.initialRequest);
        sessionFor(session, this.initialRequest);
        SessionConnector sessionConnector = this.connector;
        sessionConnector.target.onClosed(extensionSessionWrapper);
        // getAndSet with null lets at most one callback close the pending session; later callbacks
        // read null and skip the close.
        CloseableSession closeableSession = (CloseableSession) SessionRef.UPDATER.getAndSet(this.pendingSession, null);
        if (closeableSession != null) {
            closeableSession.close();
        }
        sessionConnector.release();
        MultiModeHelper multiModeHelper = this.listener;
        AttachmentSink attachmentSink = this.config;
        // With a null listener the report is skipped, but the target has already been told.
        if (multiModeHelper != null) {
            multiModeHelper.notifySessionClosed(attachmentSink.id);
        }
    }

    public final void onConfigureFailed(CameraExtensionSession session) {
        session.getClass();
        ExtensionSessionWrapper extensionSessionWrapper = sessionFor(session, this.initialRequest);
        SessionConnector sessionConnector = this.connector;
        sessionConnector.target.onConfigureFailed(extensionSessionWrapper);
        CloseableSession closeableSession = (CloseableSession) SessionRef.UPDATER.getAndSet(this.pendingSession, null);
        if (closeableSession != null) {
            closeableSession.close();
        }
        sessionConnector.release();
        MultiModeHelper multiModeHelper = this.listener;
        AttachmentSink attachmentSink = this.config;
        if (multiModeHelper != null) {
            multiModeHelper.notifyConfigureFailed(attachmentSink.id);
        }
    }

    public final void onConfigured(CameraExtensionSession session) {
        session.getClass();
        ExtensionSessionWrapper extensionSessionWrapper = sessionFor(session, this.initialRequest);
        SessionConnector sessionConnector = this.connector;
        sessionConnector.target.onConfigured(extensionSessionWrapper);
        CloseableSession closeableSession = (CloseableSession) SessionRef.UPDATER.getAndSet(this.pendingSession, null);
        if (closeableSession != null) {
            closeableSession.close();
        }
        MultiModeHelper multiModeHelper = this.listener;
        AttachmentSink attachmentSink = this.config;
        if (multiModeHelper != null) {
            multiModeHelper.notifyConfigured(attachmentSink.id);
        }
    }
}
