package com.jalvilia.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The start command (tools/start.sh): runs the app in Robolectric from the manifest's launcher and then takes plain
 * commands from its input, one a line, printing the screen after each:
 * {@code tap <id name or text>} (a touch at its centre; {@code tap notification}: the latest notification),
 * {@code press <id name or text>} (held a second), {@code touch [<id name>] <x> <y> [<ms>]}, {@code type <id name> <text>},
 * {@code submit <field> <text>} (a web page's form), {@code button <label>} (a web page's button), {@code push <json>}
 * (a push message's data), {@code back}, {@code wait <ms>}, {@code screen}, {@code open <link>}, {@code quit}. With {@code -Dstart.link=<link>} the app starts from that link instead of its launcher,
 * as when a browser opens it; with {@code -Dapp.version=<version>} the installed app has that version (an older install). Robolectric runs only inside a JUnit runner, so {@code main} hands this class to JUnitCore; the name
 * lacks the Test suffix, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(RunApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Frames come as the clock reaches them, as a display gives them. Robolectric's default runs a frame at once and
        // moves the clock on by its length, so a running animation (the watching ring's minute) raced the clock ahead.
        ShadowChoreographer.setPaused(true);
        Host host = new Host(System.out, new File("target/screens"));
        String version = System.getProperty("app.version");
        if (version != null) { // an older install of the app
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
        }
        String link = System.getProperty("start.link");
        if (link != null) {
            host.open(link);
        } else {
            host.launch();
        }
        host.run(Long.getLong("start.ms", 8000));
        host.printScreen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] cmd = line.trim().split("\\s+", 3);
            switch (cmd[0]) {
                case "tap":
                    String what = line.trim().substring(3).trim();
                    System.out.println((what.equals("notification") ? host.openNotification() : host.tap(what)) ? "tapped" : "nothing to tap");
                    break;
                case "swipe":
                    System.out.println(cmd.length > 1 && host.swipe(cmd[1]) ? "swiped" : "nothing to swipe");
                    break;
                case "press":
                    System.out.println(host.hold(line.trim().substring(5).trim(), 1000) ? "pressed" : "nothing to press");
                    break;
                case "touch":
                    String[] at = line.trim().split("\\s+");
                    boolean named = at.length == 5 || at.length == 4 && !at[1].matches("[\\d.]+");
                    long ms = at.length > (named ? 4 : 3) ? Long.parseLong(at[at.length - 1]) : 0;
                    float x = Float.parseFloat(at[named ? 2 : 1]);
                    float y = Float.parseFloat(at[named ? 3 : 2]);
                    System.out.println((named ? host.touch(at[1], x, y, ms) : host.touch(x, y, ms)) ? "touched" : "nothing to touch");
                    break;
                case "type":
                    System.out.println(cmd.length == 3 && host.type(cmd[1], cmd[2]) ? "typed" : "no such field");
                    break;
                case "submit":
                    System.out.println(cmd.length == 3 && host.submit(cmd[1], cmd[2]) ? "submitted" : "no web page");
                    break;
                case "button":
                    System.out.println(host.button(line.trim().substring(6).trim()) ? "pressed" : "no such button");
                    break;
                case "push":
                    host.push(line.trim().substring(4).trim());
                    break;
                case "open":
                    host.open(cmd.length > 1 ? cmd[1] : "");
                    break;
                case "back":
                    host.back();
                    break;
                case "wait":
                    host.run(cmd.length > 1 ? Long.parseLong(cmd[1]) : 1000);
                    break;
                case "screen":
                case "":
                    break;
                case "quit":
                    return;
                default:
                    System.out.println("commands: tap <id|text|notification>, press <id|text>, touch [<id>] <x> <y> [<ms>], swipe <pager or list id>, type <id> <text>, "
                            + "submit <field> <text>, button <label>, push <json>, open <link>, back, wait <ms>, screen, quit");
                    continue;
            }
            host.run(1500);
            host.printScreen();
            if (host.top() == null) {
                return;
            }
        }
    }
}
