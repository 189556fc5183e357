/*
 * Request payload naming the batchUnlockOption method for a novel chapter, with the current user
 * id read from UserInfoUtils at construction.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class BatchUnlockOptionRequest implements Serializable {
  private String Method = "batchUnlockOption";
  private String chapterId;
  private String novelId;
  private String userId = UserInfoUtils.getUserId();

  public BatchUnlockOptionRequest(String novelId, String chapterId) {
      this.novelId = novelId;
      this.chapterId = chapterId;
  }
}
