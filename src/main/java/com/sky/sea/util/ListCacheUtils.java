package com.sky.sea.util;

import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefs;

/**
 * The country list kept from the server's ListOfAvailableCountries reply (stored as its JSON under
 * "ListOfAvailableCountriesResponse"), and the part of it that phone numbers can register in.
 */
public final class ListCacheUtils {

    private static final String KEY = "ListOfAvailableCountriesResponse";

    private ListCacheUtils() {
    }

    /** The stored countries that allow a phone registration; empty when none is stored. */
    public static List<ListOfAvailableCountriesResponse> getPhoneList() {
        return buildPhoneList(ListOfAvailableCountriesResponse.getclazz2(SharedPrefs.getString(KEY, "")));
    }

    /** The countries of the list whose enableMobileRegister is "1", in the list's order. */
    public static List<ListOfAvailableCountriesResponse> buildPhoneList(List<ListOfAvailableCountriesResponse> list) {
        List<ListOfAvailableCountriesResponse> phones = new ArrayList<>();
        if (list != null) {
            for (ListOfAvailableCountriesResponse country : list) {
                if (country != null && "1".equals(country.getEnableMobileRegister())) {
                    phones.add(country);
                }
            }
        }
        return phones;
    }

    /** The countries a phone number can sign in from (as buildPhoneList). */
    public static List<ListOfAvailableCountriesResponse> filterCountries(List<ListOfAvailableCountriesResponse> list) {
        return buildPhoneList(list);
    }

    /** The country the server placed this device in (its QueryCountryByIp reply, kept by the login
     *  pages), or null when none is kept. */
    public static ListOfAvailableCountriesResponse getSavedCountry() {
        return ListOfAvailableCountriesResponse.getclazz(SharedPrefs.getString("QueryCountryByIpRequest", ""));
    }

    public static ListOfAvailableCountriesResponse getCachedCountry() {
        return getSavedCountry();
    }
}
