package com.jalvilia.page.task.net;

/**
 * Choices of the "continue with a reward video" dialog.
 */
public interface RrwardAdContinueBack {
    void openAD();

    void exit();
}
