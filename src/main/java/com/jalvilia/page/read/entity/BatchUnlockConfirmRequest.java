/*
 * Request payload naming the batchUnlockConfirm method for one batch unlock of a novel chapter;
 * the user id is read from UserInfoUtils when the object is constructed.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class BatchUnlockConfirmRequest implements Serializable {
  private String Method = "batchUnlockConfirm";
  private String batchUnlockId;
  private String chapterId;
  private String novelId;
  private String userId = UserInfoUtils.getUserId();

  public BatchUnlockConfirmRequest(String batchUnlockId, String novelId, String chapterId) {
    this.batchUnlockId = batchUnlockId;
    this.novelId = novelId;
    this.chapterId = chapterId;
  }
}
