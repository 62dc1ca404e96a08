/*
 * Routes calls on Kawa ModuleMethod objects to Main by switching on each method's integer
 * selector, with one apply/match pair for each argument count: zero, one, two and four. Each
 * matchN stores the arguments in the CallContext and returns 0 when the selector is known and any
 * checked arguments have the expected types, or a negative code otherwise. The matching applyN
 * casts the arguments, then calls either the Main instance held in $main or a static lambda of
 * Main, and converts the result for Scheme. Methods that return nothing yield Values.empty, and
 * Java booleans become Boolean.TRUE or Boolean.FALSE. Selectors not handled at a given argument
 * count fall through to ModuleBody.
 */
package com.js9780289746.Pray_To_Praise;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the Kawa module method selectors of the form to the matching methods of {@link Main}.
 */
@SuppressWarnings("all")
public class Main$frame extends ModuleBody {

    /**
     * Receiver for every instance selector. It must be assigned before any such apply call, or
     * that call fails with a NullPointerException. Static lambda selectors such as 18, 20 and 21
     * never read it.
     */
    Main $main;

    /**
     * Handles one-argument selectors. Arguments that need a specific Java type are cast
     * explicitly, so a mismatch surfaces as a WrongType naming the Scheme procedure and the
     * 1-based argument position rather than as a bare ClassCastException.
     */
    public Object apply1(ModuleMethod method, Object obj) throws Throwable {
        switch (method.selector) {
            case 1:
                return this.$main.getSimpleName(obj);
            case 2:
                Bundle bundle;
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.$main.onCreate(bundle);
                // onCreate returns nothing, so the call yields Values.empty, Kawa's empty
                // multiple-values result.
                return Values.empty;
            case 3:
                this.$main.androidLogForm(obj);
                return Values.empty;
            // Selector 5 is also handled by apply2 with a second argument. This one-argument form
            // calls the single-parameter lookupInFormEnvironment overload.
            case 5:
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            case 7:
                Symbol symbol2;
                try {
                    symbol2 = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The primitive boolean is boxed to the shared Boolean constants so Scheme code
                // receives #t or #f.
                return this.$main.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.$main.sendError(obj);
                return Values.empty;
            case 14:
                this.$main.processException(obj);
                return Values.empty;
            case 20:
                // Static lambdas do not touch $main, so these selectors run even before it is
                // assigned.
                return Main.lambda3(obj);
            case 21:
                return Main.lambda5(obj);
            case 46:
                return this.$main.Notifier1$AfterChoosing(obj);
            // Selectors not listed here, such as the zero-, two- and four-argument ones, are
            // passed on to ModuleBody.
            default:
                return super.apply1(method, obj);
        }
    }

    /**
     * Decides whether a one-argument call to proc can go ahead. On success it stores the argument,
     * the procedure and pc = 1 (the count of stored values) in ctx and returns 0.
     */
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 1:
            case 3:
            case 12:
            case 13:
            case 20:
            case 21:
            case 46:
                // apply1 casts nothing for these selectors, so any value, null included, matches.
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                break;
            case 2:
                if (arg1 instanceof Main) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                } else {
                    // A nonzero result rejects the call. This code is returned for every
                    // first-argument failure in this class, and match4 returns codes one higher
                    // for each later argument position.
                    return -786431;
                }
                break;
            // The Symbol test mirrors the Symbol casts in apply1, so a non-symbol is rejected here
            // before apply1 would raise WrongType.
            case 5:
            case 7:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                } else {
                    return -786431;
                }
                break;
            case 14:
                if (arg1 instanceof Main) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                } else {
                    return -786431;
                }
                break;
            default:
                return super.match1(proc, arg1, ctx);
        }
        // Reached only after a case has filled ctx; 0 signals a match.
        return 0;
    }

    /**
     * Handles two-argument selectors. Only the first argument is ever cast, for selectors 4, 5 and
     * 8. The second argument is passed through unchanged as an arbitrary value.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4:
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            case 5:
                Symbol symbol2;
                try {
                    symbol2 = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // Two-argument lookup: the second argument goes to the two-parameter overload of
                // lookupInFormEnvironment.
                return this.$main.lookupInFormEnvironment(symbol2, arg2);
            case 8:
                Symbol symbol3;
                try {
                    symbol3 = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol3, arg2);
                return Values.empty;
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(arg1, arg2);
            case 52:
                return this.$main.Sidebar1$AfterSelecting(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * Follows the same contract as match1, with pc = 2. Selectors 4, 5 and 8 require a Symbol
     * first argument, matching the casts in apply2.
     */
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 4:
            case 5:
            case 8:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                } else {
                    return -786431;
                }
                break;
            case 9:
            case 11:
            case 17:
            case 52:
                // apply2 forwards these arguments without casting, so no type requirement applies.
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
        return 0;
    }

    /**
     * Handles four-argument selectors. For dispatchEvent the four arguments are cast in order, so
     * the first bad one is the one reported, and WrongType carries its position from 1 to 4.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 10:
                // addToComponents receives all four arguments without any cast.
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The boolean from dispatchEvent is boxed to the shared Boolean constants for
                // Scheme.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                Component component2;
                try {
                    component2 = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName2;
                try {
                    eventName2 = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Follows Scheme truth: anything other than the Boolean.FALSE instance, null
                // included, counts as true. The comparison is by reference, so a separately
                // allocated Boolean holding false would also count as true. Because arg3 is never
                // cast, WrongType is never reported for position 3 here.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args2;
                try {
                    args2 = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                this.$main.dispatchGenericEvent(component2, eventName2, notAlreadyHandled, args2);
                // dispatchGenericEvent returns nothing, so the call yields Values.empty.
                return Values.empty;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Nested checks stop at the first argument that fails and return a code for that position,
     * from -786431 for the first down the chain to -786428 for the fourth. Only when every check
     * passes are proc and pc = 4 stored and 0 returned. Values of arguments checked earlier stay
     * in ctx even when a later one fails.
     */
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            // apply4 casts none of the arguments for selector 10, so any four values match.
            case 10:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                break;
            case 15:
                if (arg1 instanceof Main) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof Component) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof String) {
                                ctx.value4 = arg4;
                                ctx.proc = proc;
                                ctx.pc = 4;
                                // The break leaves the switch for the shared return 0. Every other
                                // path in this case has already returned, so control cannot fall
                                // through into case 16.
                                break;
                            } else {
                                return -786428;
                            }
                        } else {
                            return -786429;
                        }
                    } else {
                        return -786430;
                    }
                } else {
                    return -786431;
                }
            case 16:
                if (arg1 instanceof Main) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof Component) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            // The fourth argument is stored without any check here, unlike case
                            // 15.
                            ctx.value4 = arg4;
                            ctx.proc = proc;
                            ctx.pc = 4;
                            break;
                        } else {
                            return -786429;
                        }
                    } else {
                        return -786430;
                    }
                } else {
                    return -786431;
                }
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
        // Only reached from a case that filled ctx completely.
        return 0;
    }

    /**
     * Handles zero-argument selectors. Each one either calls a static lambda of Main or calls an
     * instance method on $main, such as Main$Initialize, Button1$Click or
     * Actionbar1$ClickButtonMenu, and returns its result unchanged.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18:
                return Main.lambda2();
            case 19:
                // $define returns nothing, which makes selector 19 the only zero-argument selector
                // that yields Values.empty.
                this.$main.$define();
                return Values.empty;
            case 22:
                return Main.lambda4();
            case 23:
                return Main.lambda6();
            case 24:
                return this.$main.Main$BackPressed();
            case 25:
                return this.$main.Main$Initialize();
            case 26:
                return Main.lambda7();
            case 27:
                return Main.lambda8();
            case 28:
                return Main.lambda9();
            case 29:
                return Main.lambda10();
            case 30:
                return Main.lambda11();
            case 31:
                return Main.lambda12();
            case 32:
                return Main.lambda13();
            case 33:
                return Main.lambda14();
            case 34:
                return this.$main.Button2$Click();
            case 35:
                return Main.lambda15();
            case 36:
                return Main.lambda16();
            case 37:
                return Main.lambda17();
            case 38:
                return Main.lambda18();
            case 39:
                return this.$main.Button4$Click();
            case 40:
                return Main.lambda19();
            case 41:
                return Main.lambda20();
            case 42:
                return this.$main.Button3$Click();
            case 43:
                return Main.lambda21();
            case 44:
                return Main.lambda22();
            case 45:
                return this.$main.Button1$Click();
            case 47:
                return Main.lambda23();
            case 48:
                return Main.lambda24();
            case 49:
                return Main.lambda25();
            case 50:
                return Main.lambda26();
            case 51:
                return this.$main.Actionbar1$ClickButtonMenu();
            case 53:
                return Main.lambda27();
            case 54:
                return Main.lambda28();
            default:
                return super.apply0(method);
        }
    }

    /**
     * Zero-argument calls have nothing to type-check, so every listed selector matches
     * unconditionally: proc is recorded, pc is set to 0, and the method returns 0. The list must
     * stay in step with the cases of apply0. A selector added to one but not the other would
     * either be rejected here or reach ModuleBody from apply0.
     */
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 25:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 34:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 38:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 42:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 43:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 44:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 45:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 47:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 48:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 49:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 50:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 51:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 53:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 54:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            // Selectors 46 and 52 are absent here because they are dispatched only by apply1 and
            // apply2 respectively.
            default:
                return super.match0(proc, ctx);
        }
        return 0;
    }
}
