package unnamed;

/**
 * The login is no longer valid: the main screen closes.
 */
public class LoginExpiredEvent {
}
