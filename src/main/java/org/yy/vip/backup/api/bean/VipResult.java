/*
 * One page of member details plus whether more pages follow.
 */
package org.yy.vip.backup.api.bean;

import java.util.List;

import org.yy.vip.vip.api.bean.VipDetail;

public class VipResult {

    public boolean hasMore;
    public List<VipDetail> data;
}
