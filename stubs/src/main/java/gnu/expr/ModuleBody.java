// Stand-in for Kawa's gnu.expr.ModuleBody: a module's matchK checks a ModuleMethod's arguments and
// its applyK runs it. This base knows no selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    /** Refuses, blaming no argument; a frame adds the position of the one it blames. */
    public static final int NO_MATCH = -786432;

    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw new IllegalArgumentException(String.valueOf(method.name));
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw new IllegalArgumentException(String.valueOf(method.name));
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw new IllegalArgumentException(String.valueOf(method.name));
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw new IllegalArgumentException(String.valueOf(method.name));
    }
}
