/*
 * Pairs a status code with the user it refers to; both fields stay public and mutable after
 * construction.
 */
package unnamed;

import org.yy.vip.user.api.bean.User;

/**
 * The answer to the saved login's check: 0 accepted (with the user), 1 the service could not be
 * reached, 2 the login was refused.
 */
public class AuthEvent {
    public int status;
    public User user;

    public AuthEvent(int status, User user) {
        this.status = status;
        this.user = user;
    }
}
