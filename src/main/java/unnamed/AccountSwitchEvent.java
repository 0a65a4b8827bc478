package unnamed;

/**
 * Another login was chosen (SwitchAccountActivity): the screens of the old one close.
 */
public class AccountSwitchEvent {
}
