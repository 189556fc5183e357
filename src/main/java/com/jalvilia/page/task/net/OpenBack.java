package com.jalvilia.page.task.net;

/**
 * Called when the user opens a rank reward box from its dialog.
 */
public interface OpenBack {
    void open(TaskCenterBoxListResponse.TaskGiftBox giftBox);
}
