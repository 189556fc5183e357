package com.jalvilia.dev;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The start command (tools/start.sh): runs the app in Robolectric from the manifest's launcher and then takes plain
 * commands from its input, one a line, printing the screen after each:
 * {@code tap <id name or text>}, {@code press <id name or text>}, {@code touch [<id name>] <x> <y>}, {@code type <id name> <text>}, {@code submit <field> <text>} (a web page's form), {@code back}, {@code wait <ms>}, {@code screen},
 * {@code open <link>}, {@code quit}. With {@code -Dstart.link=<link>} the app starts from that link instead of its launcher,
 * as when a browser opens it. Robolectric runs only inside a JUnit runner, so {@code main} hands this class to JUnitCore; the name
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
                    System.out.println(host.tap(line.trim().substring(4).trim()) ? "tapped" : "nothing to tap");
                    break;
                case "swipe":
                    System.out.println(cmd.length > 1 && host.swipe(cmd[1]) ? "swiped" : "nothing to swipe");
                    break;
                case "press":
                    System.out.println(host.press(line.trim().substring(5).trim()) ? "pressed" : "nothing to press");
                    break;
                case "touch":
                    String[] xy = line.trim().split("\\s+");
                    if (xy.length == 4) {
                        System.out.println(host.touch(xy[1], Float.parseFloat(xy[2]), Float.parseFloat(xy[3])) ? "touched" : "nothing to touch");
                    } else {
                        host.touch(Float.parseFloat(xy[1]), Float.parseFloat(xy[2]));
                    }
                    break;
                case "type":
                    System.out.println(cmd.length == 3 && host.type(cmd[1], cmd[2]) ? "typed" : "no such field");
                    break;
                case "submit":
                    System.out.println(cmd.length == 3 && host.submit(cmd[1], cmd[2]) ? "submitted" : "no web page");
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
                    System.out.println("commands: tap <id|text>, press <id|text>, touch [<id>] <x> <y>, swipe <pager id>, type <id> <text>, submit <field> <text>, open <link>, back, wait <ms>, screen, quit");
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
