package com.jalvilia.page.read.entity;

import java.io.Serializable;

/**
 * Reply to batchUnlockConfirm; callers only check that one arrived.
 */
public class BatchUnlockConfirmResponse implements Serializable {
}
