package com.jalvilia.dev;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** What the tests of the account screens share: the mailbox. */
public final class ServerSession {
    private ServerSession() {
    }

    /** The mails the server sent to an address, as its mailbox page shows them. */
    public static String mailbox(String address) throws Exception {
        URL url = new URL(System.getProperty("api.base.url") + "mail/" + URLEncoder.encode(address, StandardCharsets.UTF_8));
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The check code of the last mail to an address. */
    public static String lastCode(String address) throws Exception {
        String[] lines = mailbox(address).trim().split("\n");
        String last = lines[lines.length - 1];
        return last.substring(last.lastIndexOf(' ') + 1);
    }
}
