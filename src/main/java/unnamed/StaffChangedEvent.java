package unnamed;

/**
 * Posted when a staff account, or the owner's name, was created, changed or deleted.
 */
public class StaffChangedEvent {
}
