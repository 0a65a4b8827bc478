/*
 * Compare status with SUCCESS; toString gives log text such as PayEvent{status=0}.
 */
package unnamed;

/**
 * WeChat Pay's answer to a payment request, posted by WXPayEntryActivity: status is WeChat's error
 * code, SUCCESS when paid.
 */
public class PayEvent {
    public static final int SUCCESS = 0;
    public int status;

    public PayEvent(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PayEvent{status=" + status + "}";
    }
}
