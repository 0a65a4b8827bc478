/*
 * Finds the category form's views in activity_category by id once, so one screen can show a title,
 * a name field, and save and delete buttons.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * Views of the category form.
 */
public final class CategoryBinding {
    public final View root, backButton, saveButton, deleteButton;
    public final TextView titleText;
    public final EditText nameEdit;

    public CategoryBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backBtn);
        titleText = root.findViewById(R.id.titleTV);
        nameEdit = root.findViewById(R.id.editName);
        saveButton = root.findViewById(R.id.btnSave);
        deleteButton = root.findViewById(R.id.btnDelete);
    }

    public static CategoryBinding inflate(LayoutInflater inflater) {
        // The two-argument inflate with a null parent never attaches the view; the caller has to
        // place it, for example as the content view.
        return new CategoryBinding(inflater.inflate(R.layout.activity_category, null));
    }

    public View getRoot() {
        return root;
    }
}
