/*
 * Carries one status code per change; nothing here limits it to the documented values.
 */
package unnamed;

/**
 * The shop config's state as PreCardStorage changes it: 0 loaded, 1 failed, 2 loading.
 */
public class ConfigEvent {
    public int status;

    public ConfigEvent(int status) {
        this.status = status;
    }
}
