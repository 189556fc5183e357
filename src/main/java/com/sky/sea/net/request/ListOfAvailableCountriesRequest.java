package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** The countries the app can be used in (their names, codes and phone prefixes). */
public class ListOfAvailableCountriesRequest extends BaseRequest {

    public ListOfAvailableCountriesRequest() {
        super("ListOfAvailableCountries", "1.0");
    }
}
