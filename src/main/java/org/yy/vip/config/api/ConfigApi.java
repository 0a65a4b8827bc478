package org.yy.vip.config.api;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.config.api.bean.Config;
import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.config.api.bean.Shop;

import unnamed.bx0;
import unnamed.fx0;
import unnamed.lw0;
import unnamed.pw0;
import unnamed.ww0;

/**
 * Description: 店铺配置相关接口
 */
public interface ConfigApi {

    /**
     * 获取店铺预设置数据
     */
    @pw0("shop/config")
    fx0<BaseResponse<Config>> get(@bx0("shopId") String shopId);

    /**
     * 修改店铺自定义配置项
     */
    @ww0("shop/custom")
    fx0<BaseResponse<CustomConfig>> custom(@lw0 CustomConfig customConfig);

    /**
     * 修改店铺基本信息
     */
    @ww0("shop/modify")
    fx0<BaseResponse<Shop>> modify(@lw0 Shop shop);

}
