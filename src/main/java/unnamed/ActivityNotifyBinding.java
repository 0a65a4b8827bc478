/*
 * Inflates activity_notify without a parent and looks up by id its back and buySms views, two
 * SwitchView toggles, the smsRemain label, a MagicIndicator and a ViewPager. No lookup is checked,
 * so an id missing from the layout leaves that field null, and a view of the wrong class throws
 * ClassCastException in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.yy.vip.R;
import org.yy.vip.view.SwitchView;

/**
 * Views of the message push screen (activity_notify).
 */
public final class ActivityNotifyBinding {
    public final View root, back, buySms;
    public final SwitchView wechatSwitch, smsSwitch;
    public final TextView smsRemain;
    public final MagicIndicator indicator;
    public final ViewPager viewPager;

    public ActivityNotifyBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        buySms = root.findViewById(R.id.buySms);
        wechatSwitch = root.findViewById(R.id.wechatSwitch);
        smsSwitch = root.findViewById(R.id.smsSwitch);
        smsRemain = root.findViewById(R.id.smsRemain);
        // indicator and viewPager are kept as separate fields; nothing here links one to the
        // other.
        indicator = root.findViewById(R.id.indicator);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityNotifyBinding inflate(LayoutInflater inflater) {
        return new ActivityNotifyBinding(inflater.inflate(R.layout.activity_notify, null, false));
    }
}
