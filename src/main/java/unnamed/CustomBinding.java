/*
 * Inflates activity_custom without a parent and resolves each view by id once. The activity then
 * reads and sets the switch states through fields instead of repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import org.yy.vip.R;
import org.yy.vip.view.SwitchView;

/**
 * The shop's switches screen: back, save, reset and the five switches.
 */
public final class CustomBinding {
    public final View rootView, backBtn, saveBtn, resetBtn;
    /**
     * A field is null if its id is missing from the layout, since findViewById returns null then.
     */
    public final SwitchView randomPaySwitch, vipCashSwitch, writePayNumberSwitch, ignoreRemainSwitch, createCardSwitch;

    public CustomBinding(View rootView) {
        this.rootView = rootView;
        backBtn = rootView.findViewById(R.id.backBtn);
        saveBtn = rootView.findViewById(R.id.saveBtn);
        resetBtn = rootView.findViewById(R.id.resetBtn);
        randomPaySwitch = rootView.findViewById(R.id.randomPaySwitch);
        vipCashSwitch = rootView.findViewById(R.id.vipCashSwitch);
        writePayNumberSwitch = rootView.findViewById(R.id.writePayNumberSwitch);
        ignoreRemainSwitch = rootView.findViewById(R.id.ignoreRemainSwitch);
        createCardSwitch = rootView.findViewById(R.id.createCardSwitch);
    }

    public View getRoot() {
        return rootView;
    }

    public static CustomBinding inflate(LayoutInflater inflater) {
        // With no parent the view is not attached, and its layout params wait until the view is
        // placed, for example as the content view.
        return new CustomBinding(inflater.inflate(R.layout.activity_custom, null, false));
    }
}
