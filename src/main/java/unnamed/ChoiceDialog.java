/*
 * A PayMethodDialog wired with the member-creation listener; it adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

/**
 * The new member's pick of a way of paying.
 */
public class ChoiceDialog extends PayMethodDialog {

    public ChoiceDialog(Context context, VipCreateChoiceListener listener) {
        super(context, listener);
    }
}
