/*
 * Builds a BaseRequest for saveCheatApp at version 3.24 that carries a caller-given user id and a
 * list of package names. The list reference is stored as passed, not copied.
 */
package com.sky.sea.net.request;

import java.util.List;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveCheatAppListRequest extends BaseRequest {

    private String userid;
    private List<String> packageNameList;

    public SaveCheatAppListRequest(String userid, List<String> packageNameList) {
        super( "saveCheatApp", "3.24" );
        this.userid = userid;
        this.packageNameList = packageNameList;
    }
}
