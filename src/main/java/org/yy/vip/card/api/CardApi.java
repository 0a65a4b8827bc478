package org.yy.vip.card.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.card.api.bean.PreCard;

import unnamed.bx0;
import unnamed.fx0;
import unnamed.lw0;
import unnamed.pw0;
import unnamed.ww0;

/**
 * Description: 预办卡的配置相关Api接口
 */
public interface CardApi {

    /**
     * 获取开办卡列表
     */
    @pw0("preCard/list")
    fx0<BaseResponse<List<PreCard>>> list(@bx0("shopId") String shopId);

    // 开办卡的增删改
    @ww0("preCard/create")
    fx0<BaseResponse<PreCard>> create(@lw0 PreCard preCard);

    /**
     * Delete sends the whole PreCard as the request body, the same as create and update, and gets
     * a PreCard back.
     */
    @ww0("preCard/delete")
    fx0<BaseResponse<PreCard>> delete(@lw0 PreCard preCard);

    /**
     * The Java method is named modify but posts to preCard/update.
     */
    @ww0("preCard/update")
    fx0<BaseResponse<PreCard>> modify(@lw0 PreCard preCard);

}
