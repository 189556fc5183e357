/*
 * Holds static message-key fields. When the class loads, it passes a preferences message bundle
 * name and this class to NlsBase.initializeMessages. The log method prints timestamped lines to
 * standard output.
 */
package app.prefs;

import java.util.Date;

import nls.NlsBase;

public abstract class LoggerBase extends NlsBase {
    public static String messageKeyA;
    public static String messageKeyB;
    public static String messageKeyC;
    public static String messageKeyD;
    public static String messageKeyE;
    public static String messageKeyF;
    public static String messageKeyG;

    static {
        // This runs once at class load, before any static field or method here is used.
        registerMessages();
    }

    public static void log(String message) {
        String str = String.valueOf(new Date(System.currentTimeMillis()));
        String threadName = Thread.currentThread().getName();
        // The output looks like "<date> - [main] text", where the bracketed part is the calling
        // thread's name.
        System.out.println(str + " - [" + threadName + "] " + message);
    }

    public static void registerMessages() {
        NlsBase.initializeMessages("org.greenrobot.eclipse.core.internal.preferences.messages", LoggerBase.class);
    }
}
