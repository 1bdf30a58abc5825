package session;

/**
 * The parameters a call session starts with (see app.ui.dialog.IceServerConfig.SessionArgs).
 */
public interface SessionParameters {
}
