/*
 * Checks the salary screen for the staff member built by AchievementTest.shopWithTrades. The
 * screen shows pay worked out two ways for the chosen month. It saves a new recharge rate entered
 * through a dialog and rejects non-numeric input. It recomputes the pay when the month is
 * switched.
 */
package org.yy.vip.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.yy.vip.TestService;
import org.yy.vip.staff.salary.SalaryActivity;

import service.Store;
import unnamed.SalaryInputDialog;

@RunWith(RobolectricTestRunner.class)
public class SalaryTest {

    @Test
    public void payIsWorkedOutBothWaysForTheChosenMonth() throws Exception {
        Store.Account amy = AchievementTest.shopWithTrades("13700072001");
        // The base pay is 3000, with rates of 10% on recharges and 5% on purchases.
        amy.salary.baseSalary = 3000;
        amy.salary.rechargeSalary = 10;
        amy.salary.consumeSalary = 5;
        SalaryActivity activity = Robolectric.buildActivity(SalaryActivity.class,
                new Intent().putExtra("user_id", amy.userId)).setup().get();
        TestService.waitUntil(() -> activity.binding.columnResult.getText().length() > 0);
        assertEquals(TestService.month(0), activity.binding.tvMonth.getText().toString());
        assertEquals("3000.00", activity.binding.tvBase.getText().toString());
        assertEquals("10%", activity.binding.columnRechargePercent.getText().toString());
        // The first way adds the month's percentages to the base: 3000 + 8 + 0 + 10 = 3018.
        assertEquals("3018.00", activity.binding.tvResultMethod1.getText().toString());
        // The second way takes 10% of the 200 recharge, which is 20, and 5% of the 80 purchase,
        // which is 4, giving 3000 + 20 + 4 = 3024.
        assertEquals("20.00", activity.binding.columnRechargeResult.getText().toString());
        assertEquals("4.00", activity.binding.columnConsumeResult.getText().toString());
        assertEquals("3024.00", activity.binding.columnResult.getText().toString());

        activity.binding.columnRechargePercent.performClick();
        SalaryInputDialog input = (SalaryInputDialog) ShadowDialog.getLatestDialog();
        // Non-numeric input is refused, and the dialog stays open.
        input.binding.edit.setText("abc");
        input.binding.btnOk.performClick();
        assertTrue(input.isShowing());
        input.binding.edit.setText("20");
        input.binding.btnOk.performClick();
        // At 20% the recharge part is 40, so the result is 3000 + 40 + 4 = 3044. The new rate is
        // saved on the account while the base stays at 3000.
        TestService.waitUntil(() -> "3044.00".equals(activity.binding.columnResult.getText().toString()));
        assertEquals(20, amy.salary.rechargeSalary);
        assertEquals(3000, amy.salary.baseSalary, 0.001);

        // In the month picker, the item at position 1 selects the previous month.
        activity.binding.layoutMonth.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        TestService.waitUntil(() -> TestService.month(1).equals(activity.binding.tvMonth.getText().toString()));
        // Last month Amy has only the 300 recharge with 15. The first way gives 3000 + 15 = 3015,
        // and the second gives 3000 + 20% of 300 = 3060.
        assertEquals("3015.00", activity.binding.tvResultMethod1.getText().toString());
        assertEquals("3060.00", activity.binding.columnResult.getText().toString());
    }
}
