/*
 * All fields are final and set only in the constructor, so a receiver sees exactly the type,
 * change and user that the sender built.
 */
package unnamed;

import org.yy.vip.user.api.bean.ModifyBody;
import org.yy.vip.user.api.bean.User;

/**
 * The answer of AccountPresenter.modify: type 4 when the change was saved (user is the answer),
 * 5 when it failed; body is the change asked for.
 */
public class ModifyEvent {
    public final int type;
    public final ModifyBody body;
    public final User user;

    public ModifyEvent(int type, ModifyBody body, User user) {
        this.type = type;
        this.body = body;
        this.user = user;
    }
}
