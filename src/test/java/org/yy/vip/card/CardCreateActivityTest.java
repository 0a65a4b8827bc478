/*
 * Robolectric tests of the screen that builds one card entry and returns it to its caller. Entries
 * are made in one of two ways: tied to a service chosen through ServiceSelectActivity, or named by
 * hand after countButton is tapped. The result helper checks the 110 result code and reads the
 * Card from the "result" extra.
 */
package org.yy.vip.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.service.ServiceSelectActivity;
import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.vip.api.bean.Card;

@RunWith(RobolectricTestRunner.class)
public class CardCreateActivityTest {

    /**
     * Used once the confirm tap has set a result; it asserts success before the cast, so a wrong
     * result fails here.
     */
    static Card result(CardCreateActivity activity) {
        assertEquals(110, shadowOf(activity).getResultCode());
        return (Card) shadowOf(activity).getResultIntent().getSerializableExtra("result");
    }

    @Test
    public void entryBoundToAChosenService() {
        CardCreateActivity activity = Robolectric.buildActivity(CardCreateActivity.class).setup().get();
        // A count is given but no service is chosen, so confirming is refused with the
        // choose-service toast.
        activity.binding.valueInput.setText("3");
        activity.binding.confirmButton.performClick();
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());

        activity.binding.serviceSelectButton.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceSelectActivity.class.getName(), request.getComponent().getClassName());
        ServiceItem item = new ServiceItem();
        item._id = "s1";
        item.name = "洗剪吹";
        // Delivers the pick as ServiceSelectActivity would, with result code 110 and the
        // ServiceItem under "result".
        shadowOf(activity).receiveResult(request, 110, new Intent().putExtra("result", item));
        assertEquals("洗剪吹", activity.binding.serviceNameText.getText().toString());
        activity.binding.confirmButton.performClick();
        Card card = result(activity);
        assertEquals("s1", card.itemId);
        assertEquals("洗剪吹", card.name);
        // The typed "3" becomes the float 3.0 in card.value.
        assertEquals(3f, card.value, 0);
    }

    @Test
    public void entryNamedByHandNeedsAPositiveCount() {
        CardCreateActivity activity = Robolectric.buildActivity(CardCreateActivity.class).setup().get();
        activity.binding.countButton.performClick();
        activity.binding.nameInput.setText("修眉");
        // Zero, a negative and an empty count are each refused with the same toast, and the screen
        // stays open after each one.
        for (String value : new String[]{"0", "-2", ""}) {
            activity.binding.valueInput.setText(value);
            activity.binding.confirmButton.performClick();
            assertEquals("请输入大于0的整数次数", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
        activity.binding.valueInput.setText("5");
        activity.binding.confirmButton.performClick();
        Card card = result(activity);
        assertEquals("修眉", card.name);
        // A hand-named entry has no itemId, because no service was chosen.
        assertEquals(null, card.itemId);
        assertEquals(5f, card.value, 0);
    }
}
