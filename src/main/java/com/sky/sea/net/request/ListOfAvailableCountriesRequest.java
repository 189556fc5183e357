package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 获取可选国家列表 (the countries a user can pick, with their phone region codes); no fields of its own.
 */
public class ListOfAvailableCountriesRequest extends BaseRequest {

    public ListOfAvailableCountriesRequest() {
        super("ListOfAvailableCountries", "1.0");
    }
}
