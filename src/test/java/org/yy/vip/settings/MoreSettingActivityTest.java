/*
 * Drives the more-settings screen through its entries. Export is tested behind a
 * storage-permission prompt and must write every member to an .xls workbook, and staff are refused
 * export. The feedback, clear-cache, rate, share and about entries are each checked by the intent,
 * toast, dialog, preference or file they leave behind. setUp builds a fresh screen for every test
 * after the tracker is initialised.
 */
package org.yy.vip.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.vip.api.bean.VipDetail;
import org.yy.vip.web.FBActivity;

import java.io.File;
import java.io.FileInputStream;

import service.Store;
import unnamed.ExportDialog;
import unnamed.PermissionDialog;
import unnamed.PrefsStore;
import unnamed.UmengTracker;

@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {

    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    MoreSettingActivity screen;

    @Before
    public void setUp() {
        // Initialised with the Robolectric application before the screen is built, so it already
        // exists when setup runs the screen's create and resume.
        UmengTracker.init(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
    }

    @Test
    public void exportAsksForStorageThenWritesEveryMemberToAnXls() throws Exception {
        // Adds twenty-five members numbered 0 to 24, each with points equal to its index; the last
        // one, 会员24, has 24 points, which the sheet check below expects.
        Store.Account owner = TestService.owner("13900090301");
        for (int i = 0; i < 25; i++) {
            VipDetail vip = new VipDetail();
            vip.nickName = "会员" + i;
            vip.phone = "1380000" + (1000 + i);
            vip.points = i;
            owner.shop.vips.add(vip);
        }
        screen.binding.itemExport.performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked instanceof PermissionDialog);
        // Accepting the prompt makes the screen ask the system for WRITE_EXTERNAL_STORAGE, which
        // the shadow records as the last requested permission.
        asked.findViewById(R.id.btnOk).performClick();
        assertEquals(STORAGE[0], shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // A cancelled request answers nothing, and nothing opens.
        screen.onRequestPermissionsResult(1, STORAGE, new int[0]);
        // The same dialog is still the latest one, which shows that the empty result opened no
        // export dialog.
        assertTrue(ShadowDialog.getLatestDialog() == asked);

        // The shadow must also hold the permission, not only report it in the callback, so that
        // the second export tap below finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        screen.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        ExportDialog export = (ExportDialog) ShadowDialog.getLatestDialog();
        export.binding.btnOk.performClick();
        // The file is written asynchronously, so the test polls until the dialog records it.
        TestService.waitUntil(() -> export.file != null);
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream(export.file))) {
            HSSFSheet sheet = book.getSheetAt(0);
            // The sheet has 26 rows, one header row plus the 25 members, so row 25 is the last
            // member.
            assertEquals(26, sheet.getPhysicalNumberOfRows());
            assertEquals("姓名", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("会员24", sheet.getRow(25).getCell(0).getStringCellValue());
            // Column 5 holds the points as a number, and member 24 has 24.
            assertEquals(24, (int) sheet.getRow(25).getCell(5).getNumericCellValue());
        }

        // With the permission held, the export opens at once.
        screen.binding.itemExport.performClick();
        // A new ExportDialog, not the one used above, must appear directly, with no permission
        // prompt in between.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExportDialog && ShadowDialog.getLatestDialog() != export);
    }

    @Test
    public void staffMayNotExport() throws Exception {
        TestService.owner("13900090302");
        // Setting the current user's role to "staff" makes the export entry refuse with the
        // owner-only toast.
        MAppliction.user.role = "staff";
        screen.binding.itemExport.performClick();
        assertEquals("只有店主可以进行此操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackClearRateShareAndAbout() throws Exception {
        screen.binding.itemFeedback.performClick();
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        // The feedback intent is replayed into a real FBActivity to check that its web view loads
        // FBActivity.URL.
        FBActivity page = Robolectric.buildActivity(FBActivity.class, feedback).setup().get();
        assertEquals(FBActivity.URL, ((ShadowWebView) shadowOf(page.binding.webView)).getLastLoadedUrl());

        // A file placed under the cache directory must be gone once the clear entry is confirmed.
        File cached = new File(screen.getCacheDir(), "responses/some-entry");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        screen.binding.itemClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertFalse(cached.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        screen.binding.itemRate.performClick();
        // Rate opens a market URI for the app's id and stores "complete" under "to_market".
        assertEquals("market://details?id=org.yy.vip", shadowOf(screen).getNextStartedActivity().getDataString());
        assertEquals("complete", PrefsStore.getString("to_market"));

        screen.binding.itemShare.performClick();
        assertTrue(screen.sharePopup.isShowing());
        screen.sharePopup.getContentView().findViewById(R.id.shareMore).performClick();
        // The share-more entry starts a chooser, and the send intent carrying the share text is
        // held in the chooser's EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("好用的店铺会员管理工具，会员、储值、次卡一个App全搞定 https://app.example/", send.getStringExtra(Intent.EXTRA_TEXT));

        screen.binding.itemAbout.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
