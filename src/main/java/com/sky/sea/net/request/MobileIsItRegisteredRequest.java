/*
 * Builds a BaseRequest for MobileIsItRegistered at version 1.0 that carries one mobile number. Its
 * toString prints only that number, not the inherited fields.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class MobileIsItRegisteredRequest extends BaseRequest {

    private String mobile;

    public MobileIsItRegisteredRequest(String mobile) {
        super("MobileIsItRegistered", "1.0");
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "MobileIsItRegisteredRequest{" +
                "mobile='" + mobile + '\'' +
                '}';
    }
}
