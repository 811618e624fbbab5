package unnamed;

/**
 * Posted after a login or registration has created a session; the login screen closes on it.
 */
public class LoginSuccessEvent {
}
