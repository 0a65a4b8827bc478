/*
 * Carries the shop's new unread total as a plain mutable int.
 */
package unnamed;

/**
 * The shop's count of unread notices changed.
 */
public class NotificationEvent {
    public int count;

    public NotificationEvent(int count) {
        this.count = count;
    }
}
