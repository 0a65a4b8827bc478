package org.yy.vip.vip.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.vip.api.bean.ConsumeBody;
import org.yy.vip.vip.api.bean.ConsumeResult;
import org.yy.vip.vip.api.bean.RechargeBody;
import org.yy.vip.vip.api.bean.SearchBody;
import org.yy.vip.vip.api.bean.SearchResult;
import org.yy.vip.vip.api.bean.UserIdBody;
import org.yy.vip.vip.api.bean.Vip;
import org.yy.vip.vip.api.bean.VipBody;
import org.yy.vip.vip.api.bean.VipDetail;

import unnamed.fx0;
import unnamed.lw0;
import unnamed.ww0;

/**
 * Member endpoints. Each takes one request body and wraps its reply in BaseResponse.
 */
public interface VipApi {
    @ww0("vip/create")
    fx0<BaseResponse<Vip>> create(@lw0 VipBody vip);

    @ww0("vip/search")
    fx0<BaseResponse<List<Vip>>> search(@lw0 SearchBody body);

    /**
     * Same body as search, but the v2 path returns SearchResult, which carries total and page
     * along with the list.
     */
    @ww0("v2/vip/search")
    fx0<BaseResponse<SearchResult>> filter(@lw0 SearchBody body);

    @ww0("vip/detail")
    fx0<BaseResponse<VipDetail>> detail(@lw0 UserIdBody body);

    /**
     * Recharge, modify and delete give no typed payload.
     */
    @ww0("vip/recharge")
    fx0<BaseResponse> recharge(@lw0 RechargeBody body);

    @ww0("vip/modify")
    fx0<BaseResponse> modify(@lw0 VipBody body);

    @ww0("vip/consume")
    fx0<BaseResponse<ConsumeResult>> consume(@lw0 ConsumeBody body);

    @ww0("vip/delete")
    fx0<BaseResponse> delete(@lw0 UserIdBody body);
}
