/*
 * Maps picture entries from JSON with Gson, as one object through getclazz1 or an array through
 * getclazz2. Each entry holds an id and image URL from the server and two fields, isflag and
 * select. Those two are filled only when the JSON has matching keys, and can be changed later
 * through their setters. Both parsers return null on null input or on any parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SavePicResponse implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Gson matches this only to the uppercase key ID; a key spelled id leaves it null.
     */
    private String ID;
    private String imageurl;
    /**
     * Starts false; when the JSON has no isflag key, parsing leaves it false.
     */
    private boolean isflag = false;
    /**
     * An int, so a non-integer JSON value under select fails the whole parse; absent, it stays 0.
     */
    private int select;

    /**
     * Named getclazz1 in this class, unlike getclazz elsewhere. Null input, malformed JSON or a
     * type mismatch all give null, with the stack trace printed for the last two.
     */
    public static SavePicResponse getclazz1(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            return serializer.fromJson(jsonString, SavePicResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a top-level JSON array into a list of this type; "[]" gives an empty list and a
     * single object gives null.
     */
    public static List<SavePicResponse> getclazz2(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            new ArrayList<>();
            return (List) serializer.fromJson(jsonString, new TypeToken<List<SavePicResponse>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getID() {
        return this.ID;
    }

    public String getImageurl() {
        return this.imageurl;
    }

    public int getSelect() {
        return this.select;
    }

    public boolean isIsflag() {
        return this.isflag;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setIsflag(boolean isflag) {
        this.isflag = isflag;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    /**
     * Prints only imageurl; the id, flag and select values are left out.
     */
    @Override
    public String toString() {
        return "SavePicResponse{imageurl='" + this.imageurl + '\'' + '}';
    }
}
