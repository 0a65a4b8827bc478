/*
 * Posted by LoginPresenter: 0 after a login is kept, 2 on any error.
 */
package unnamed;

/**
 * A login's outcome: 0 logged in, 1 logged out, 2 failed.
 */
public class LoginEvent {
    public int status;

    public LoginEvent(int status) {
        this.status = status;
    }
}
