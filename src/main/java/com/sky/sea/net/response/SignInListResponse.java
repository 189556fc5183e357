package com.sky.sea.net.response;

import com.google.gson.Gson;

/**
 * The check-in card of the other version's home: the balance, today's and tomorrow's check-in reward,
 * the days checked in in a row, and whether today is checked in (signInToday 1).
 */
public class SignInListResponse {
    public String balanceGold;
    public String goldToday;
    public String tomorrowReward;
    public int signInToday;
    public int continuousCumulateDays;

    /** The card read from a reply's data, or null when the text does not parse. */
    public static SignInListResponse getclazz(String json) {
        try {
            return new Gson().fromJson(json, SignInListResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
