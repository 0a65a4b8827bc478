/*
 * Response envelope with status, message and payload; success means a non-null envelope with
 * status 200.
 */
package org.yy.vip.base.api;

public class BaseResponse<T> {

    public int status;
    public String message;
    public T data;

    public static boolean resultOk(BaseResponse result) {
        return result != null && 200 == result.status;
    }
}
