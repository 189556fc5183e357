/*
 * Holds a teacher profile of seven strings, including the creation time, grade and intro as text.
 * Gson fills them from JSON keys that match the field names exactly. getclazz returns one parsed
 * profile and getclazz2 a list from a JSON array; each returns null when the input is null or when
 * parsing throws, and prints the exception. toString formats all seven fields for logs.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetSuperTeacherResponse implements Serializable
{
    
    private static final long serialVersionUID = 1L;
    /**
     * All fields are strings, so values such as createtime and grade are stored exactly as sent,
     * with no parsing or validation. A JSON number for one of them is read as its text.
     */
    private String userid;
    private String photo;
    private String nickname;
    private String occupation;
    private String createtime;
    private String intro;
    private String grade;
    public String getUserid() {
        return userid;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }
    public String getPhoto() {
        return photo;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getOccupation() {
        return occupation;
    }
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
    public String getCreatetime() {
        return createtime;
    }
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    public String getIntro() {
        return intro;
    }
    public void setIntro(String intro) {
        this.intro = intro;
    }
    public String getGrade() {
        return grade;
    }
    public void setGrade(String grade) {
        this.grade = grade;
    }
    @Override
    public String toString() {
        return "GetSuperTeacherResponse [userid=" + userid + ", photo=" + photo
                + ", nickname=" + nickname + ", occupation=" + occupation
                + ", createtime=" + createtime + ", intro=" + intro
                + ", grade=" + grade + "]";
    }
    /**
     * Returns the fixed class version 1L.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public static GetSuperTeacherResponse getclazz(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // Gson throws on malformed JSON or a top-level array, and the catch below turns either
            // into null.
            GetSuperTeacherResponse clazz = jsonSerializer.fromJson(
                    (json), GetSuperTeacherResponse.class);
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GetSuperTeacherResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // Overwritten by the parse result, so a JSON null literal returns null instead of this
            // empty list.
            List<GetSuperTeacherResponse> clazz = new ArrayList<GetSuperTeacherResponse>();

            clazz = jsonSerializer.fromJson(json,
                    new TypeToken<List<GetSuperTeacherResponse>>() {
                    }.getType());
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
