package com.jalvilia.page.read.entity;

import java.io.Serializable;

/**
 * Reply to batchUnlockOption. Lock is one batch-unlock option as BatchLockAdapter draws it.
 */
public class BatchUnlockOptionResponse implements Serializable {

  public static class Lock implements Serializable {
    /** Discount label; empty or "0" means none. */
    public String discount;
    /** Diamonds saved; "0" hides the savings row. */
    public String diamondDiscount;
    /** Chapters unlocked; 0 means all remaining locked chapters. */
    public int unlockChapterNum;
    public int diamonds;
    /** 1 for the selected option; set by the adapter. */
    public int checked;
  }
}
