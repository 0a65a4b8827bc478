/*
 * Inflates activity_modify_boss without a parent, then keeps the root and five views found by id,
 * for use by the screen that shows this layout. No lookup is checked, so an id absent from the
 * layout leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import org.yy.vip.R;

/**
 * Views of the owner's editor: the name, save, and the rows to the owner's achievements and salary.
 */
public final class ActivityModifyBossBinding {
    public final View root, backButton, achievementButton, salaryButton, saveButton;
    public final EditText nameEdit;

    public ActivityModifyBossBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backBtn);
        // achievementButton and salaryButton hold the layoutReport and layoutSalary views, not
        // views whose ids end in a button suffix.
        achievementButton = root.findViewById(R.id.layoutReport);
        salaryButton = root.findViewById(R.id.layoutSalary);
        saveButton = root.findViewById(R.id.btnSave);
        nameEdit = root.findViewById(R.id.editName);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityModifyBossBinding inflate(LayoutInflater inflater) {
        return new ActivityModifyBossBinding(inflater.inflate(R.layout.activity_modify_boss, null, false));
    }
}
