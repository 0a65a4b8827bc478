/*
 * Immutable pair of a success flag and a sign-in code, set once in the constructor and read
 * through plain getters.
 */
package unnamed;

/**
 * WeChat's answer to a sign-in request (posted by wxapi.WXEntryActivity): the code to log in with.
 */
public class WXLoginEvent {
    public final boolean success;
    public final String code;

    public WXLoginEvent(boolean success, String code) {
        this.success = success;
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }
}
