/*
 * Handles a pick from the category list in CreateServiceActivity. It stores the chosen category's
 * id for the submit and shows its name in the belong field.
 */
package unnamed;

import java.util.List;

import org.yy.vip.service.CreateServiceActivity;
import org.yy.vip.service.api.bean.Category;

/**
 * Puts the category chosen in the create form's picker into the form.
 */
public class CreateServiceCategoryListener implements SelectDialog.Listener<List<Category>> {
    public final CreateServiceActivity activity;

    public CreateServiceCategoryListener(CreateServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, List<Category> data) {
        // position must lie within data; an index out of range throws.
        activity.categoryId = data.get(position)._id;
        activity.binding.editBelong.setText(data.get(position).name);
    }
}
