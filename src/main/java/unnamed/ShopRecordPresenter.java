/*
 * Fetches one page of the shop's records for a date and turns them into the mixed list that
 * ShopRecordAdapter shows. For each record in the order the service returns them, the GMT
 * timestamp is parsed. A day header is inserted when the day differs from the previous record's
 * day, and create_time is overwritten with the local time of day. lastDay outlives each call, so
 * consecutive pages share one running header state.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.base.api.bean.Value;
import org.yy.vip.record.api.RecordApi;
import org.yy.vip.record.api.bean.Record;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The shop's records a page at a time, newest first. Each day's records follow a Value row with
 * the day ("yyyy年MM月dd日"), and a record's create_time becomes its time of day; the last day
 * carries over to the next page until reset().
 */
public class ShopRecordPresenter extends BaseRepository {

    public RecordApi api = ApiRetrofit.getInstance().getApi(RecordApi.class);
    /**
     * Parses in GMT, while dayFormat and timeFormat use the device zone. A record at 23:30 GMT can
     * therefore fall on the next day in a zone ahead of GMT.
     */
    public SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /** The day of the last record handed out. */
    public String lastDay;

    public ShopRecordPresenter() {
        // Without this, the literal Z in the pattern would be ignored and the time read as
        // device-local.
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    public void reset() {
        // Makes the next page's first record get a header even if its day matches the last one
        // loaded.
        lastDay = null;
    }

    public void getRecords(String date, int page, final ResultCallback<List> callback) {
        addSubscription(api.getShopRecords(MAppliction.shopId, date, page), new BaseSubscriber<BaseResponse<List<Record>>>() {
            @Override
            public void onSuccess(BaseResponse<List<Record>> response) {
                List<Object> items = new ArrayList<>();
                for (Record record : response.data) {
                    try {
                        // On a ParseException the header and the time rewrite are both skipped,
                        // and the record is still added below with its raw create_time.
                        Date time = isoDateFormat.parse(record.create_time);
                        String day = dayFormat.format(time);
                        // For example, records on days D, D, E give: header D, record, record,
                        // header E, record. A next page that starts on E then adds no header.
                        if (!day.equals(lastDay)) {
                            items.add(new Value(day));
                            lastDay = day;
                        }
                        // Rewrites the Record object in place, so its original timestamp is gone
                        // after this call.
                        record.create_time = timeFormat.format(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    items.add(record);
                }
                callback.onSuccess(items);
            }

            @Override
            public void onError(int code, String message) {
                // The error code is dropped, and only the message reaches the callback.
                callback.onError(message);
            }
        });
    }
}
