package com.sky.sea.util;

/**
 * A phone number as the profile shows it: the middle digits hidden (the first three and the last
 * four stay); a short number is shown as it is.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static String format(String phone) {
        if (phone == null || phone.length() < 8) {
            return phone == null ? "" : phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - 4)).toString();
    }
}
