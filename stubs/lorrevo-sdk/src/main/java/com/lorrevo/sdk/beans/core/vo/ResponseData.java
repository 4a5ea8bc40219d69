/* Stand-in for the maker's framework: the members that the OAP code calls. */
package com.lorrevo.sdk.beans.core.vo;

/**
 * Answer of every endpoint: code "0" on success, "-1" after fail(message).
 */
public class ResponseData<T> {

    private String code = "0";

    private String message = "success";

    private T data;

    public ResponseData() {
    }

    public ResponseData(T data) {
        this.data = data;
    }

    public ResponseData<T> fail(String message) {
        this.code = "-1";
        this.message = message;
        return this;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }
}
