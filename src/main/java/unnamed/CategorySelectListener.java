/*
 * When a category is picked from a select dialog, stores that category's _id on the activity as
 * categoryId and shows its name in the activity's belongText view.
 */
package unnamed;

import java.util.List;

import org.yy.vip.service.ModifyServiceActivity;
import org.yy.vip.service.api.bean.Category;

public class CategorySelectListener implements SelectDialog.Listener<List<Category>> {
    public final ModifyServiceActivity activity;

    public CategorySelectListener(ModifyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, List<Category> data) {
        activity.categoryId = data.get(position)._id;
        activity.binding.belongText.setText(data.get(position).name);
    }
}
