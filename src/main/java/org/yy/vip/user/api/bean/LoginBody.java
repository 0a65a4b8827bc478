/*
 * Body for register, login and resetPwd in UserApi; any field left unset stays null.
 */
package org.yy.vip.user.api.bean;

public class LoginBody {

    public String phone;
    public String p;

    public String code;

    /**
     * Only phone is set here, so p and code stay null.
     */
    public LoginBody(String phone){
        this.phone = phone;
    }

    public LoginBody(String phone, String pwd) {
        this.phone = phone;
        this.p = pwd;
    }
}
