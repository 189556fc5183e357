/*
 * Parses Java source as a whole unit, as statements, or as a declaration over a window. Each call
 * builds its own options, problem reporter, SnippetParser, source unit and compilation result, so
 * parser state is not reused between calls. When processRecord is true, that run's problems and
 * line ends are packed into parseResult, replacing what an earlier call stored; otherwise
 * parseResult keeps its old value. A null source returns null before anything is built.
 */
package app.parser;

import compilation.CompilationResult;
import compilation.ErrorPolicies;

import java.util.Locale;
import java.util.Map;

import okio.llliI_2;

import options.CompilerOptions;

import org.greenrobot.eclipse.jdt.internal.compiler.ast.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.compiler.ast.Lu4e281u4e281u4e28I_2;
import org.greenrobot.eclipse.jdt.internal.compiler.ast.u4e28il_2;

import parsing.Parser;

import problems.CompileProblem;

import reporting.ProblemFactory;
import reporting.ProblemReporter;

import sources.SourceUnit;

public class SourceParser {
    /**
     * Copied into the compiler options only by parseStatements.
     */
    public boolean recordResult;
    public ParseResult parseResult;

    public SourceParser(boolean recordResult) {
        this.recordResult = recordResult;
    }

    /**
     * Returns null when no problems were reported. A problems array longer than problemCount is
     * trimmed by copying, e.g. length 10 with count 3 gives 3 entries; an exact fit is shared as
     * is.
     */
    public final ParseResult buildResult(CompilationResult compilationResult, int[][] commentPositions) {
        CompileProblem[] statements;
        if (compilationResult.problemCount == 0) {
            statements = null;
        } else if (compilationResult.problems.length != compilationResult.problemCount) {
            statements = new CompileProblem[compilationResult.problemCount];
            System.arraycopy(compilationResult.problems, 0, statements, 0, compilationResult.problemCount);
        } else {
            statements = compilationResult.problems;
        }

        return new ParseResult(statements, compilationResult.getLineEnds(), commentPositions);
    }

    public org.greenrobot.eclipse.jdt.internal.compiler.ast.ILL_2 parseCompilationUnit(
            char[] source, int sourceStart, int sourceLength,
            Map optionsMap, boolean processRecord) {
        if (source == null) {
            llliI_2.IL1Iii();
            return null;
        }

        // Unlike parseStatements, this setup leaves recordResult and both recovery flags unset.
        CompilerOptions options = new CompilerOptions(optionsMap);

        ProblemReporter problemReporter = new ProblemReporter(ErrorPolicies.defaultPolicy(), options, new ProblemFactory(Locale.getDefault()));

        Parser mParser = new SnippetParser(problemReporter, false);
        SourceUnit sourceUnit = new SourceUnit(source, "", options.encoding);
        CompilationResult compilationResult = new CompilationResult(sourceUnit, 0, 0, options.problemLimit);
        Lu4e281u4e281u4e28I_2 compilationUnit = new Lu4e281u4e281u4e28I_2(problemReporter, compilationResult, source.length);

        org.greenrobot.eclipse.jdt.internal.compiler.ast.ILL_2 result = mParser.parseUnit(source, sourceStart, sourceLength, compilationUnit, true);

        if (processRecord) {
            parseResult = buildResult(compilationResult, compilationUnit.ii1IlLLL);
        }

        return result;
    }

    public IL1Iii_2[] parseStatements(char[] source, int offset, int length,
                                      Map optionsMap, boolean processRecord,
                                      boolean recovered) {
        if (source == null) {
            llliI_2.IL1Iii();
            return null;
        }

        CompilerOptions options = new CompilerOptions(optionsMap);
        options.recordResult = recordResult;

        ProblemReporter problemReporter = new ProblemReporter(ErrorPolicies.defaultPolicy(), options, new ProblemFactory(Locale.getDefault()));
        Parser mParser = new SnippetParser(problemReporter, false);
        // Method-body recovery is always off here, while statement recovery follows the recovered
        // flag.
        mParser.setMethodsRecovery(false);
        mParser.setStatementsRecovery(recovered);
        SourceUnit sourceUnit = new SourceUnit(source, "", options.encoding);
        CompilationResult compilationResult = new CompilationResult(sourceUnit, 0, 0, options.problemLimit);
        Lu4e281u4e281u4e28I_2 compilationUnit = new Lu4e281u4e281u4e28I_2(problemReporter, compilationResult, source.length);

        // Problems found during this parse land in compilationResult, which buildResult reads
        // next.
        IL1Iii_2[] statements = mParser.parseStatements(source, offset, length, compilationUnit);

        if (processRecord) {
            parseResult = buildResult(compilationResult, compilationUnit.ii1IlLLL);
        }

        return statements;
    }

    public u4e28il_2 parseExpression(char[] source, int offset, int length,
                                     Map optionsMap,
                                     boolean processRecord, boolean recovered) {
        if (source == null) {
            llliI_2.IL1Iii();
            return null;
        }

        CompilerOptions options = new CompilerOptions(optionsMap);

        ProblemReporter problemReporter = new ProblemReporter(ErrorPolicies.defaultPolicy(), options, new ProblemFactory(Locale.getDefault()));
        Parser mParser = new SnippetParser(problemReporter, false);
        mParser.setMethodsRecovery(false);
        mParser.setStatementsRecovery(recovered);
        SourceUnit sourceUnit = new SourceUnit(source, "", options.encoding);
        CompilationResult compilationResult = new CompilationResult(sourceUnit, 0, 0, options.problemLimit);
        // Unlike the other two methods, the unit gets the window length rather than the full array
        // length.
        Lu4e281u4e281u4e28I_2 compilationUnit = new Lu4e281u4e281u4e28I_2(problemReporter, compilationResult, length);

        // declaration covering the requested source range
        u4e28il_2 ast = new u4e28il_2(compilationResult);
        ast.ILiL = -1;
        // The end is inclusive: offset 5 with length 3 gives 7, and the same value is copied to a
        // second field.
        ast.LlIILI = offset + length - 1;
        ast.l1LIiIl = offset;
        ast.l丨Il丨iI = ast.LlIILI;
        // The scanner must get the source before resetTo narrows it to the window, and both steps
        // must come before parseDeclaration, which reads through the scanner.
        mParser.scanner.setSource(compilationResult);
        mParser.scanner.resetTo(offset, offset + length);
        mParser.parseDeclaration(ast, compilationUnit, true);

        if (processRecord) {
            parseResult = buildResult(compilationResult, compilationUnit.ii1IlLLL);
        }

        // Returns the filled declaration whether or not problems were reported.
        return ast;
    }
}
