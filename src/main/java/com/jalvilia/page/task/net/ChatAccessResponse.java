package com.jalvilia.page.task.net;

/**
 * The reply to appToUserCenter (ChatAccessRequest): the chat link to open.
 */
public class ChatAccessResponse {
    public String url;
}
