/*
 * Builds the picture upload request from a token and the picture's data URL, both stored exactly
 * as passed in.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class SavePicRequest extends BaseRequest {

    private String token;
    /** The picture as a data URL ("data:image/jpg;base64,..."). */
    private String imageContent;

    public SavePicRequest(String token, String imageContent) {
        super("SavePic", "1.0");
        this.token = token;
        this.imageContent = imageContent;
    }
}
