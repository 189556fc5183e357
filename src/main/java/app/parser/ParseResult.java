/*
 * Bundles the problems of one parse with its line-end offsets and position ranges; count is the
 * problem total, or 0 when the array is null.
 */
package app.parser;

import problems.CompileProblem;

public class ParseResult {
    public CompileProblem[] statements;
    public int[] lineEnds;
    public int[][] sourceRanges;
    public int count;

    public ParseResult(CompileProblem[] statements, int[] lineEnds, int[][] sourceRanges) {
        this.statements = statements;
        this.lineEnds = lineEnds;
        this.sourceRanges = sourceRanges;
        count = statements != null ? statements.length : 0;
    }
}
