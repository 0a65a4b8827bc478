/*
 * Robolectric tests for the service catalogue screens: managing categories and services, creating,
 * editing, moving and deleting them, and picking one from the shop config. Each test creates a
 * fresh owner, seeds categories directly into owner.shop with category(), and starts screens
 * through the StartedActivities rule. Tests whose screens offer a category choice call
 * loadConfig() before starting them. Saves go to the test server and are checked on the Category
 * and ServiceItem objects held in owner.shop. row, shownState and confirm wait for list rows, find
 * LoadSir's visible state view and press a dialog's OK button; ServiceReportTest reuses row.
 */
package org.yy.vip.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.service.report.day.ServiceDayReportActivity;

import java.util.ArrayList;

import com.kingja.loadsir.core.LoadService;

import service.Store;
import unnamed.ErrorCallback;
import unnamed.PreCardStorage;

@RunWith(RobolectricTestRunner.class)
public class ServiceManageTest {

    @Rule
    public final StartedActivities activities = new StartedActivities();

    <T extends Activity> T start(Class<T> type) {
        // An empty Intent carries no item, which for CategoryActivity means creating a new
        // category.
        return activities.start(type, new Intent());
    }

    /** A category of the shop with services named by the given names. */
    static Category category(Store.Account owner, String name, String... services) {
        Category category = new Category();
        // Ids come from the test store's newId, and each service points back to its category
        // through categoryId.
        category._id = TestService.SERVICE.store.newId();
        category.shopId = owner.shop.shopId;
        category.name = name;
        category.items = new ArrayList<>();
        for (String service : services) {
            ServiceItem item = new ServiceItem();
            item._id = TestService.SERVICE.store.newId();
            item.categoryId = category._id;
            item.name = service;
            item.value = "30";
            category.items.add(item);
        }
        // The shop keeps categories in insertion order, and the list and dialog positions the
        // tests tap follow that order.
        owner.shop.categories.add(category);
        return category;
    }

    /** Loads the shop's config as the app does after login. */
    static void loadConfig() throws InterruptedException {
        PreCardStorage.getInstance().refresh();
        TestService.waitUntil(() -> PreCardStorage.getInstance().getConfigStatus() != 2);
    }

    /**
     * Scrolls the position into view and waits for its view holder, which exists only after the
     * list has laid that row out; returns the row's itemView.
     */
    static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        TestService.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The state view LoadSir shows now (the error view retries on a tap). */
    static View shownState(LoadService loadService) {
        ViewGroup layout = loadService.getLoadLayout();
        for (int i = 1; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return layout.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Idling the main looper lays out the latest dialog, and the width check makes sure its OK
     * button is laid out before it is clicked.
     */
    static void confirm() {
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.btnOk);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ok.getWidth() > 0);
        ok.performClick();
    }

    @Test
    public void manageListsCategoriesBesideTheirServicesInStep() throws Exception {
        Store.Account owner = TestService.owner("13700000501");
        category(owner, "洗剪吹", "男剪", "女剪", "洗头", "吹风", "染发", "烫发", "护理", "造型");
        Category nails = category(owner, "美甲", "单色", "法式", "贴钻", "卸甲", "手护", "足护", "修形", "彩绘");
        ServiceManageActivity activity = start(ServiceManageActivity.class);
        TestService.waitUntil(() -> activity.categoryAdapter != null);
        // The service list holds a header per category plus its services, 2 × (1 + 8) = 18 rows,
        // and opening the screen also stored both categories in PreCardStorage.
        assertEquals(18, activity.binding.serviceList.getAdapter().getItemCount());
        assertEquals(2, PreCardStorage.getInstance().getCategories().size());

        // Scrolling the services to the end selects their category on the left; a category tap
        // brings its header to the top.
        row(activity.binding.serviceList, 0);
        // Scrolling far past the end leaves the nail services on screen, so category position 1
        // becomes the selected one.
        activity.binding.serviceList.scrollBy(0, 100000);
        assertEquals(1, activity.categoryAdapter.selectedPosition);
        // Tapping category 0 scrolls its header back to the top and selects it again.
        row(activity.binding.categoryList, 0).performClick();
        TestService.waitUntil(() -> activity.layoutManager.findFirstVisibleItemPosition() == 0);
        assertEquals(0, activity.categoryAdapter.selectedPosition);

        // Position 10 is the first nail service: 0 is the first header, 1 to 8 are its services
        // and 9 is the second header.
        row(activity.binding.serviceList, 10).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyServiceActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("单色", ((ServiceItem) edit.getSerializableExtra("item")).name);

        // In ID mode a category tap opens its editor.
        activity.binding.idToggle.performClick();
        // Once data has loaded, the toggle switches its label to 隐藏ID.
        assertEquals("隐藏ID", activity.binding.idToggleText.getText().toString());
        row(activity.binding.categoryList, 1).performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(nails._id, ((Category) category.getSerializableExtra("item"))._id);

        activity.binding.createService.performClick();
        assertEquals(CreateServiceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.categoryManage.performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), create.getComponent().getClassName());
        // The category-manage button passes no item, so CategoryActivity opens for a new category.
        assertNull(create.getSerializableExtra("item"));
    }

    @Test
    public void categoryIsCreatedRenamedAndDeletedAfterConfirmation() throws Exception {
        Store.Account owner = TestService.owner("13700000502");
        CategoryActivity create = start(CategoryActivity.class);
        assertEquals("新增类别", create.binding.titleText.getText().toString());
        // With no item the screen is in create mode, with the new-category title and no delete
        // button.
        assertEquals(View.GONE, create.binding.deleteButton.getVisibility());
        create.binding.nameEdit.setText("足疗");
        create.binding.saveButton.performClick();
        // The activity finishes once the save has gone through, so the test waits for isFinishing
        // before reading the store.
        TestService.waitUntil(create::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Category stored = owner.shop.categories.get(0);
        assertEquals("足疗", stored.name);

        // Passing the stored category as item switches the screen to editing it.
        CategoryActivity rename = activities.start(CategoryActivity.class, new Intent().putExtra("item", stored));
        assertEquals("足疗", rename.binding.nameEdit.getText().toString());
        rename.binding.nameEdit.setText("足浴");
        rename.binding.saveButton.performClick();
        TestService.waitUntil(rename::isFinishing);
        // The check reads stored, the object held in owner.shop, which the save updated in place.
        assertEquals("足浴", stored.name);

        CategoryActivity delete = activities.start(CategoryActivity.class, new Intent().putExtra("item", stored));
        delete.binding.deleteButton.performClick();
        // Tapping delete only opens the confirmation, so the category stays until OK is pressed.
        assertTrue(owner.shop.categories.contains(stored));
        confirm();
        TestService.waitUntil(delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(owner.shop.categories.isEmpty());
    }

    @Test
    public void serviceIsCreatedInTheChosenCategory() throws Exception {
        Store.Account owner = TestService.owner("13700000503");
        category(owner, "洗剪吹");
        Category nails = category(owner, "美甲");
        // The category choice list comes from the loaded config, so the config is loaded before
        // the screen starts.
        loadConfig();
        CreateServiceActivity activity = start(CreateServiceActivity.class);
        activity.binding.editName.setText("法式");
        activity.binding.etValue.setText("88");
        activity.binding.etPercentage.setText("10");
        activity.binding.etUsage.setText("含卸甲");

        // Without a category the service has nowhere to go: the form stays with the message.
        activity.binding.btnSave.performClick();
        // With no category chosen, the save stops at a toast and leaves the form open.
        TestService.waitUntil(() -> "请选择所属类别".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // Item 1 of the dialog list is the second seeded category, 美甲.
        activity.binding.layoutBelong.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("美甲", activity.binding.editBelong.getText().toString());
        activity.binding.btnSave.performClick();
        TestService.waitUntil(activity::isFinishing);
        ServiceItem item = nails.items.get(0);
        assertEquals("法式", item.name);
        assertEquals("88", item.value);
        assertEquals("10", item.percentage);
        assertEquals("含卸甲", item.description);
        // The new service lands in the nails category's items with its categoryId, and the usage
        // text is stored as description.
        assertEquals(nails._id, item.categoryId);
    }

    @Test
    public void serviceIsEditedMovedAndDeleted() throws Exception {
        Store.Account owner = TestService.owner("13700000504");
        Category hair = category(owner, "洗剪吹", "男剪");
        Category nails = category(owner, "美甲");
        loadConfig();
        ServiceItem item = hair.items.get(0);
        Intent intent = new Intent().putExtra("item", item);
        ModifyServiceActivity activity = activities.start(ModifyServiceActivity.class, intent);
        // The belong text shows the name of the category holding the item.
        assertEquals("洗剪吹", activity.binding.belongText.getText().toString());
        assertEquals("男剪", activity.binding.nameEdit.getText().toString());

        // An empty name asks for the service's name.
        activity.binding.nameEdit.setText("");
        activity.binding.saveButton.performClick();
        // An empty name stops the save at once with a toast.
        assertEquals("请输入服务名称", ShadowToast.getTextOfLatestToast());

        // Tapping the name row opens that service's day report, passing its id as user_id and its
        // name as user_name.
        activity.binding.nameLayout.performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceDayReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(item._id, report.getStringExtra("user_id"));
        assertEquals("男剪", report.getStringExtra("user_name"));

        activity.binding.nameEdit.setText("精剪");
        activity.binding.valueEdit.setText("50");
        // Choosing item 1 moves the service to 美甲; after the save it leaves hair's items and
        // appears in nails' with the new name and value.
        activity.binding.belongLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        activity.binding.saveButton.performClick();
        TestService.waitUntil(activity::isFinishing);
        assertTrue(hair.items.isEmpty());
        assertEquals("精剪", nails.items.get(0).name);
        assertEquals("50", nails.items.get(0).value);

        ModifyServiceActivity delete = activities.start(ModifyServiceActivity.class, new Intent().putExtra("item", nails.items.get(0)));
        // Delete is reached through sectionTitleText and also waits for the dialog's OK.
        delete.binding.sectionTitleText.performClick();
        confirm();
        TestService.waitUntil(delete::isFinishing);
        assertTrue(nails.items.isEmpty());
    }

    @Test
    public void pickerShowsTheShopConfigReloadsAfterFailureAndReturnsTheTappedService() throws Exception {
        Store.Account owner = TestService.owner("13700000505");
        Category hair = category(owner, "洗剪吹", "男剪", "女剪");
        String shopId = MAppliction.shopId;
        // A foreign shop id makes the config load fail, so the picker opens on the error state.
        MAppliction.shopId = "someone-else";
        loadConfig();
        ServiceSelectActivity activity = start(ServiceSelectActivity.class);
        TestService.waitUntil(() -> activity.loadService.getCurrentCallback() == ErrorCallback.class);

        // With the real id back, a tap on the error view on show reloads the config.
        MAppliction.shopId = shopId;
        shownState(activity.loadService).performClick();
        TestService.waitUntil(() -> activity.categoryAdapter != null);
        // One header plus the two services makes 3 rows.
        assertEquals(3, activity.binding.serviceList.getAdapter().getItemCount());
        // The same config carries the services, the staff and the cards the other screens read.
        assertEquals(2, PreCardStorage.getInstance().getServiceItems().size());
        // The first staff member's account is the owner's own.
        assertEquals("13700000505", PreCardStorage.getInstance().getStaffs().get(0).account);
        assertTrue(PreCardStorage.getInstance().getPreCards().isEmpty());

        // Row 2 is the second service, so the picker returns hair's item 1 under result, with
        // result code 110, and finishes.
        row(activity.binding.serviceList, 2).performClick();
        assertEquals(110, shadowOf(activity).getResultCode());
        ServiceItem chosen = (ServiceItem) shadowOf(activity).getResultIntent().getSerializableExtra("result");
        assertEquals(hair.items.get(1)._id, chosen._id);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listAndPickerCategoriesFollowEveryEdit() throws Exception {
        Store.Account owner = TestService.owner("13700000506");
        category(owner, "洗剪吹", "男剪");
        // The manage screen stays open while other screens edit, and its lists follow those edits
        // without a restart.
        ServiceManageActivity manage = start(ServiceManageActivity.class);
        TestService.waitUntil(() -> manage.categoryAdapter != null);

        CategoryActivity create = start(CategoryActivity.class);
        create.binding.nameEdit.setText("美甲");
        create.binding.saveButton.performClick();
        // A category saved from another screen reaches the open list and the config as the second
        // category.
        TestService.waitUntil(() -> manage.categoryAdapter.getItemCount() == 2);
        assertEquals("美甲", PreCardStorage.getInstance().getCategories().get(1).name);

        ModifyServiceActivity delete = activities.start(ModifyServiceActivity.class,
                new Intent().putExtra("item", owner.shop.categories.get(0).items.get(0)));
        delete.binding.sectionTitleText.performClick();
        confirm();
        // Deleting the only service leaves just the two headers in the list, and the config's
        // first category has no items.
        TestService.waitUntil(() -> manage.binding.serviceList.getAdapter().getItemCount() == 2);
        assertTrue(PreCardStorage.getInstance().getCategories().get(0).items.isEmpty());
    }

    @Test
    public void idSwitchBeforeAnyDataDoesNothing() throws Exception {
        TestService.owner("13700000507");
        ServiceManageActivity activity = start(ServiceManageActivity.class);
        // Tapped before any data has loaded, the toggle keeps its 显示ID label.
        activity.binding.idToggle.performClick();
        assertEquals("显示ID", activity.binding.idToggleText.getText().toString());
    }
}
