/*
 * A source node recorded only by its start and end positions (ilIlIiI, ILiL). Its I丨 override
 * returns the passed declarationType unchanged, LI11 emits no code, and iI calls visitor.visit
 * then visitor.endVisit with no children visited between them. Its 丨1 override appends ';' to the
 * buffer returned by IL1Iii_2.I1L丨11L.
 */
package app.ast;

import analysis.AnalysisContext;
import analysis.TypeBinding;
import codegen.CodeStream;
import lookup.EventBusHelper;
import visitor.Visitor;

public class TypeSignatureNode extends org.greenrobot.eclipse.jdt.internal.compiler.ast.L11u4e28u4e28u4e281_2 {

    public TypeSignatureNode(int startPosition, int endPosition) {
        this.ilIlIiI = startPosition;
        this.ILiL = endPosition;
    }

    @Override
    public TypeBinding I丨(EventBusHelper scope, AnalysisContext contextType, TypeBinding declarationType) {
        return declarationType;
    }

    @Override
    public void LI11(EventBusHelper scope, CodeStream code) {
        // Nothing to generate.
        return;
    }

    @Override
    public void iI(Visitor visitor, EventBusHelper scope) {
        visitor.visit(this, scope);
        visitor.endVisit(this, scope);
    }

    @Override
    public void i丨ILiiLl(EventBusHelper scope) {
        // Bit 0 of 丨l丨ILiL picks the report: clear gives reportSuperfluous and set gives
        // reportEmptyBody, each over the node's start and end positions.
        if ((丨l丨ILiL & 1) == 0) {
            scope.problemReporter().reportSuperfluous(ilIlIiI, ILiL);
        } else {
            scope.problemReporter().reportEmptyBody(ilIlIiI, ILiL);
        }
    }

    @Override
    public int lL(TypeBinding originalType, EventBusHelper scope, int fieldIndex, boolean isSuperType) {
        // Below this compliance level the given value is returned unchanged.
        return scope.compilerOptions().complianceLevel < 3145728L ? fieldIndex : super.lL(originalType, scope, fieldIndex, isSuperType);
    }

    @Override
    public StringBuffer 丨1(int indentLevel, StringBuffer buffer) {
        return org.greenrobot.eclipse.jdt.internal.compiler.ast.IL1Iii_2.I1L丨11L(indentLevel, buffer).append(';');
    }
}
