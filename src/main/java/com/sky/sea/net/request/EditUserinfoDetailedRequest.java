package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class EditUserinfoDetailedRequest extends BaseRequest {

    private String nickname;
    private String sex;
    private String birthday;

    /**
     * Changes the signed-in user's profile: name, sex and birthday; a null value leaves that one as it is.
     */
    public EditUserinfoDetailedRequest(String nickname, String sex, String birthday) {
        super("EditUserinfoDetailed", "1.0");
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
    }
}
