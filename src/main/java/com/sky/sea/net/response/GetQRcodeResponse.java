/*
 * Carries a QR-code reply whose five string fields Gson fills from JSON keys spelled exactly like
 * the field names. getclazz parses one object and getclazz2 parses an array into a list. Each
 * returns null for null input and for any exception, after printing its stack trace, so a null
 * result does not tell which case occurred. toString lists the five fields for logging.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetQRcodeResponse implements Serializable
{

    private static final long serialVersionUID = 1L;
    
    
    
    /**
     * Inner, non-static class holding one Description string; Gson matches it to a JSON key with a
     * capital D.
     */
    public class Record implements Serializable
    {
        private String Description;
        
        public String getDescription()
        {
            return Description;
        }
        
        public void setDescription(String description)
        {
            Description = description;
        }

        @Override
        public String toString()
        {
            return "Record [Description=" + Description + "]";
        }
        
        
    }
    
  
    
    
    private String nickname;
    
    private String photo;
    
    private String ggc;
    
    private String qrurl;
    
    private String bkurl;

  
    /**
     * This method and getSerialversionuid both return the same constant, 1L.
     */
    public static long getSerialVersionUID()
    {
        return serialVersionUID;
    }

    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }

    public String getNickname()
    {
        return nickname;
    }

    
    public String getPhoto()
    {
        return photo;
    }

    
    public String getGgc()
    {
        return ggc;
    }

  
    public String getQrurl()
    {
        return qrurl;
    }

    
    public String getBkurl()
    {
        return bkurl;
    }

    
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

  
    public void setPhoto(String photo)
    {
        this.photo = photo;
    }

    
    public void setGgc(String ggc)
    {
        this.ggc = ggc;
    }

  
    public void setQrurl(String qrurl)
    {
        this.qrurl = qrurl;
    }

    
    public void setBkurl(String bkurl)
    {
        this.bkurl = bkurl;
    }

    /**
     * Prints null for any field the JSON did not supply.
     */
    @Override
    public String toString()
    {
        return "GetQRcodeResponse{nickname='" + nickname + "', photo='" + photo + "', ggc='" + ggc + "', qrurl='"
                + qrurl + "', bkurl='" + bkurl + "'}";
    }
    
    public static GetQRcodeResponse getclazz(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            GetQRcodeResponse clazz = jsonSerializer.fromJson(
                    (json),  GetQRcodeResponse.class);
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GetQRcodeResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // The empty list is replaced by Gson's result on the next statement, so a JSON null
            // literal yields null rather than this list.
            List<GetQRcodeResponse> clazz = new ArrayList<GetQRcodeResponse>();

            // Needs a top-level JSON array; an object makes Gson throw, which ends in the null
            // return below.
            clazz = jsonSerializer.fromJson(json,
                    new TypeToken<List<GetQRcodeResponse>>() {
                    }.getType());
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
}
