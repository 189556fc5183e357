/*
 * Builds a BaseRequest for queryCountryByIp at version 1.0 that has no fields of its own. toString
 * prints only the inherited Method, Infversion, Key and UID.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryCountryByIpRequest extends BaseRequest {

    public QueryCountryByIpRequest() {
        super("queryCountryByIp", "1.0");
    }

    @Override
    public String toString() {
        return "ListOfAvailableCountriesRequest{" +
                ", Method='" + Method + '\'' +
                ", Infversion='" + Infversion + '\'' +
                ", Key='" + Key + '\'' +
                ", UID='" + UID + '\'' +
                '}';
    }
}
