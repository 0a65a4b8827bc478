/*
 * Plain holder pairing one member's detail with a list of their records; both fields are public
 * and nothing here checks them.
 */
package unnamed;

import org.yy.vip.record.api.bean.Record;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.List;

/**
 * A member and their latest records; detail is null when there is no such member.
 */
public class DetailResult {
    public VipDetail detail;
    public List<Record> records;
}
