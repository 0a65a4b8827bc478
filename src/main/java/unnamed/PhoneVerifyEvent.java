/*
 * Fixed once built; getStatus and the public field give the same value.
 */
package unnamed;

/**
 * The answer to LoginPresenter.sendVerifyCode: 0 sent, 1 refused by the service, 2 not reached.
 */
public class PhoneVerifyEvent {
    public final int status;

    public PhoneVerifyEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
