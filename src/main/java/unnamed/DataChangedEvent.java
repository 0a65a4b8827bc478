package unnamed;

/**
 * Posted after a category or a service was created, changed or deleted.
 */
public class DataChangedEvent {
}
