/*
 * Pairs a process exit code with the text it produced.
 */
package app.shell;

public class CommandResult {
    public int exitCode;
    public String output;

    public CommandResult(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }
}
