/*
 * Request body passed to UserApi.requestCode.
 */
package org.yy.vip.user.api.bean;

public class CodeRequest {

    public String to;
    public String r;
    public String phone;

    /**
     * The argument order (r, phone, to) differs from the field order, so callers must pass them as
     * named here.
     */
    public CodeRequest(String r, String phone, String to) {
        this.to = to;
        this.r = r;
        this.phone = phone;
    }
}
