/*
 * Runs commands through sh and reads Android system properties by reflection, from one singleton.
 * runShell writes the command to sh's input, closes it, drains all output via readAll, then waits
 * for the process. Errors make runShell and getSystemProperty return null.
 */
package app.shell;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class Shell {
    static public final Shell getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class loads on the first getInstance call, creating the Shell only then.
     */
    static public abstract class InstanceHolder {
        static public final Shell INSTANCE = new Shell();

        static public Shell getInstance() {
            return INSTANCE;
        }
    }

    public Shell() {
    }

    static public String readAll(BufferedInputStream in) {
        // A null stream yields an empty string rather than an exception.
        if (in == null) {
            return "";
        }

        final byte[] data = new byte[512];
        StringBuilder result = new StringBuilder();

        try {
            int read;

            // Reading goes on until the end of the stream.
            do {
                read = in.read(data);

                if (read > 0) {
                    // Only the bytes actually read are decoded, using the platform default
                    // charset.
                    result.append(new String(data, 0, read));
                }
            }
            while (read != -1);
        } catch (Exception ex) {
            // Read errors are printed and swallowed; whatever was read so far is still returned.
            ex.printStackTrace();
        }

        return result.toString();
    }

    public String runShell(String shellCmd) {
        Process process = null;
        BufferedOutputStream stdinStream = null;
        BufferedInputStream stdoutStream = null;


        try {
            process = new ProcessBuilder("sh").redirectErrorStream(true).start();
            stdinStream = new BufferedOutputStream(process.getOutputStream());
            stdoutStream = new BufferedInputStream(process.getInputStream());
            stdinStream.write(shellCmd.getBytes());

            // The trailing newline ends the command line, and closing stdin gives sh end of input
            // so it exits after running it.
            stdinStream.write('\n');
            stdinStream.flush();
            stdinStream.close();
            // The output, stderr included, is read to its end before waiting, so a full pipe
            // cannot block the command.
            String output = readAll(stdoutStream);
            process.waitFor();
            return output;
        } catch (Exception ex) {
            // Any failure, including an interrupted wait, returns null instead of output.
            return null;
        } finally {
            try {
                if (stdinStream != null) {
                    stdinStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (stdoutStream != null) {
                    stdoutStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    public String getSystemProperty(String key) {
        try {
            // SystemProperties.get(String) is looked up by reflection; any error, including
            // absence of the class, returns null.
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            Object v = get.invoke(null, key);
            if (v != null) {
                return (String) v;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
