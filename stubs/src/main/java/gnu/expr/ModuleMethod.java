// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known to it by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Asks the module's matchK for the arity of args, then applies what it stored as ctx.pc says. */
    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        // Three arguments, or more than four, are never matched here, so they get NO_MATCH and
        // throw WrongType with argument number 0; Kawa's ModuleBody also has match3 and matchN for
        // those counts.
        int code = args.length == 0 ? module.match0(this, ctx)
                : args.length == 1 ? module.match1(this, args[0], ctx)
                : args.length == 2 ? module.match2(this, args[0], args[1], ctx)
                : args.length == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx)
                : ModuleBody.NO_MATCH;
        if (code < 0) {
            int n = code - ModuleBody.NO_MATCH;
            throw new WrongType(null, String.valueOf(name), n, n > 0 ? args[n - 1] : null);
        }
        return ctx.pc == 0 ? module.apply0(this)
                : ctx.pc == 1 ? module.apply1(this, ctx.value1)
                : ctx.pc == 2 ? module.apply2(this, ctx.value1, ctx.value2)
                : module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
}
