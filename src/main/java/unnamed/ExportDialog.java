/*
 * Exports every member of the current shop to an .xls file. A tap on OK disables the button and
 * calls load(0). load requests one page, appends it to vips and chains to the next page until the
 * server reports no more; write then builds the workbook in memory and saves it under Downloads.
 * The des text shows progress, the error message or the result. Dismissing the dialog calls
 * onUnsubscribe on the repository that every page request was added to.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.yy.vip.R;
import org.yy.vip.backup.api.BackupApi;
import org.yy.vip.backup.api.bean.ShopIdBody;
import org.yy.vip.backup.api.bean.VipResult;
import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.vip.api.bean.VipDetail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Exports the shop's members, fetched page by page from backup/query, to an Excel (.xls) file in
 * the Downloads folder.
 */
public class ExportDialog extends Dialog {

    public final BaseRepository repository = new BaseRepository();
    /**
     * Shared across all pages; it grows with each successful page and nothing here clears it, so
     * write sees every page fetched since the dialog was made.
     */
    public final List<VipDetail> vips = new ArrayList<>();
    public final ConfirmDialogBinding binding;
    public final TextView des;
    /**
     * Null until write runs; from then on it holds the target path, even when writing fails.
     */
    public File file;

    public ExportDialog(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        binding = ConfirmDialogBinding.bind(root);
        ((TextView) root.findViewById(R.id.title)).setText(R.string.data_export);
        des = root.findViewById(R.id.des);
        des.setText(R.string.export_msg);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            // Disabling OK keeps a second tap from starting another chain of page requests while
            // one is running.
            binding.btnOk.setEnabled(false);
            des.setText(R.string.exporting);
            load(0);
        });
        setOnDismissListener(d -> repository.onUnsubscribe());
        setContentView(root);
    }

    public void load(int page) {
        BackupApi api = ApiRetrofit.getInstance().getApi(BackupApi.class);
        // Pages load one at a time: the next request is made only from this success handler. For
        // example, when page 0 and page 1 report hasMore and page 2 does not, three requests run
        // in order and write runs once, after the third.
        repository.addSubscription(api.query(new ShopIdBody(page, MAppliction.shopId)), new BaseSubscriber<BaseResponse<VipResult>>() {
            @Override
            public void onSuccess(BaseResponse<VipResult> response) {
                // Appending comes before the hasMore check so the last page's rows are in the
                // file.
                vips.addAll(response.data.data);
                if (response.data.hasMore) {
                    load(page + 1);
                } else {
                    write();
                }
            }

            @Override
            public void onError(int code, String message) {
                // The server message replaces the progress text and OK is enabled again; its
                // listener is still the one that calls load(0).
                des.setText(message);
                binding.btnOk.setEnabled(true);
            }
        });
    }

    /** One row a member under a header row; the file is named after the time of the export. */
    public void write() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The name is a fixed prefix, the current time formatted with the pattern yyyyMMddHHmmss,
        // and an .xls suffix.
        file = new File(dir, "会员_" + DateUtils.format(new Date(), "yyyyMMddHHmmss") + ".xls");
        try (HSSFWorkbook book = new HSSFWorkbook()) {
            HSSFSheet sheet = book.createSheet(getContext().getString(R.string.export_sheet));
            String[] header = getContext().getResources().getStringArray(R.array.export_header);
            // Row 0 holds the header strings; member i goes to row i + 1, so with 3 members the
            // sheet has rows 0 to 3.
            HSSFRow row = sheet.createRow(0);
            for (int i = 0; i < header.length; i++) {
                row.createCell(i).setCellValue(header[i]);
            }
            for (int i = 0; i < vips.size(); i++) {
                VipDetail vip = vips.get(i);
                row = sheet.createRow(i + 1);
                // Columns 0 to 9 are filled in this fixed order, which must match the order of the
                // export_header array.
                row.createCell(0).setCellValue(vip.nickName);
                row.createCell(1).setCellValue(vip.phone);
                row.createCell(2).setCellValue(vip.remain);
                row.createCell(3).setCellValue(vip.total);
                row.createCell(4).setCellValue(vip.discount);
                row.createCell(5).setCellValue(vip.points);
                row.createCell(6).setCellValue(vip.birthday);
                row.createCell(7).setCellValue(vip.create_time);
                row.createCell(8).setCellValue(vip.expire_time);
                row.createCell(9).setCellValue(vip.extral);
            }
            // Creates the Downloads folder if needed so the stream can open; if it still can't be
            // opened, FileOutputStream throws and the catch shows the message.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                book.write(out);
            }
            // export_done takes the member count and the file path as its format arguments.
            des.setText(getContext().getString(R.string.export_done, vips.size(), file.getPath()));
        } catch (IOException e) {
            des.setText(e.getMessage());
        }
        // Runs after success and failure alike: OK comes back but now only dismisses, so it cannot
        // start a second export from this dialog.
        binding.btnOk.setEnabled(true);
        binding.btnOk.setOnClickListener(v -> dismiss());
    }
}
