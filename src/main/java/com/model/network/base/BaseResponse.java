package com.model.network.base;

/**
 * 只关心 code 和 msg 的响应（忽略 data/result）
 */
public class BaseResponse {

    /**
     * Business status code; per HttpError, anything other than 200 is a business error.
     */
    public int code;
    public String msg;

    public BaseResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
