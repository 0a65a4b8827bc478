/*
 * Each method fills a fresh StaffBody with only the fields that request needs. It then registers
 * the api call with addSubscription, and BaseSubscriber.forward passes the result to the caller's
 * ResultCallback. List and create are scoped by MAppliction.shopId. Detail, modify and delete
 * identify the account by userId alone.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.staff.api.StaffApi;
import org.yy.vip.staff.api.bean.Staff;
import org.yy.vip.staff.api.bean.StaffBody;

import java.util.List;

/**
 * The shop's staff accounts: list, create, detail, update and delete.
 */
public class StaffRepository extends BaseRepository {

    /**
     * The initializer runs per instance, so every StaffRepository takes its own proxy from
     * ApiRetrofit.
     */
    public StaffApi api = ApiRetrofit.getInstance().getApi(StaffApi.class);

    public void getStaffList(ResultCallback<List<Staff>> callback) {
        StaffBody body = new StaffBody();
        // shopId is read at each call, so a later change of shop applies to the next request.
        body.shopId = MAppliction.shopId;
        addSubscription(api.list(body), BaseSubscriber.forward(callback));
    }

    public void createStaff(String phone, String name, String pwd, ResultCallback<Staff> callback) {
        StaffBody body = new StaffBody();
        // The phone number is sent as the account's login.
        body.account = phone;
        body.nickName = name;
        body.pwd = pwd;
        body.shopId = MAppliction.shopId;
        addSubscription(api.create(body), BaseSubscriber.forward(callback));
    }

    public void getStaff(String userId, ResultCallback<Staff> callback) {
        StaffBody body = new StaffBody();
        body.userId = userId;
        addSubscription(api.detail(body), BaseSubscriber.forward(callback));
    }

    /** The answer has no data, so the callback gets null on success. */
    public void modifyStaff(String userId, String nickName, String pwd, ResultCallback<Staff> callback) {
        StaffBody body = new StaffBody();
        body.userId = userId;
        body.nickName = nickName;
        body.pwd = pwd;
        addSubscription(api.modify(body), BaseSubscriber.forward(callback));
    }

    public void deleteStaff(String userId, ResultCallback<Object> callback) {
        StaffBody body = new StaffBody();
        body.userId = userId;
        addSubscription(api.delete(body), BaseSubscriber.forward(callback));
    }
}
