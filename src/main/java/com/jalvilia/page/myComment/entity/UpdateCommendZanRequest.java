/*
 * Request for "updateCommendZan" at version "1.0" on one comment, holding the option string the
 * caller passes in. getOption is its only accessor, and userid is captured from UserInfoUtils at
 * construction.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class UpdateCommendZanRequest implements Serializable {
    public String Method = "updateCommendZan";
    public String Infversion = "1.0";
    private String commendId;
    private String option;
    private String userid = UserInfoUtils.getUserId();

    public String getOption() {
        return this.option;
    }

    public UpdateCommendZanRequest(String commendId, String option){
        this.commendId = commendId;
        this.option = option;
    }
}
