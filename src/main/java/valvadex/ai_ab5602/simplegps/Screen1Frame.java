/*
 * Turns calls on the ModuleMethod objects built in Screen1's constructor into calls on the
 * matching Screen1 methods, chosen by each method's selector number. The matchN methods check a
 * call's arguments for that arity. On success they store the arguments in the CallContext, set pc
 * to the argument count and return 0; on a wrong type they return a negative code. The applyN
 * methods cast the arguments and call through mainForm or Screen1's static methods, returning
 * Values.empty for methods that have no result. A selector not handled at a given arity falls
 * through to ModuleBody.
 */
package valvadex.ai_ab5602.simplegps;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1Frame extends ModuleBody
{
    /**
     * The form that instance calls run on; Screen1's constructor sets it right after creating the
     * frame, before any procedure can be called.
     */
    Screen1 mainForm;
    
    /**
     * Zero-argument selectors: 15 is $define, 14 is nullValue, 16 is setTitle, and 17 and 30 are
     * the form getters. The pairs 18/20, 21/23, 24/26 and 27/29 are each label's REPL and queued
     * setup. 19, 22, 25 and 28 are the TableArrangement1 getters, which need mainForm.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        Object o;
        switch (moduleMethod.selector) {
            case 15: {
                this.mainForm.$define();
                o = Values.empty;
                break;
            }
            case 14: {
                o = Screen1.nullValue();
                break;
            }
            case 16: {
                o = Screen1.setTitle();
                break;
            }
            case 17: {
                o = Screen1.getForm();
                break;
            }
            case 18: {
                o = Screen1.configureLabel1();
                break;
            }
            case 20: {
                o = Screen1.configureLabel1Deferred();
                break;
            }
            case 19: {
                o = this.mainForm.getTableArrangement1();
                break;
            }
            case 21: {
                o = Screen1.configureLabel2();
                break;
            }
            case 23: {
                o = Screen1.configureLabel2Deferred();
                break;
            }
            case 22: {
                o = this.mainForm.getTableArrangement1Deferred();
                break;
            }
            case 24: {
                o = Screen1.configureLabel3();
                break;
            }
            case 26: {
                o = Screen1.configureLabel3Deferred();
                break;
            }
            case 25: {
                o = this.mainForm.getTableArrangement1Second();
                break;
            }
            case 27: {
                o = Screen1.configureLabel4();
                break;
            }
            case 29: {
                o = Screen1.configureLabel4Deferred();
                break;
            }
            case 28: {
                o = this.mainForm.getTableArrangement1Third();
                break;
            }
            case 30: {
                o = Screen1.getFormDeferred();
                break;
            }
            default: {
                o = super.apply0(moduleMethod);
                break;
            }
        }
        return o;
    }
    
    /**
     * Accepts the same seventeen selectors as apply0, with no argument checks. The two lists must
     * stay in step, or a call fails to match or reaches ModuleBody's default apply0.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 14:
            case 16:
            case 17:
            case 18:
            case 20:
            case 19:
            case 21:
            case 23:
            case 22:
            case 24:
            case 26:
            case 25:
            case 27:
            case 29:
            case 28:
            case 30: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }
    
    /**
     * One-argument selectors: 1 is androidLogForm and 11 is processException. 3 is
     * lookupInFormEnvironment with its #f default, 5 is isBoundInFormEnvironment with the result
     * turned into a Boolean, and 10 is addToFormDoAfterCreation.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 1: {
                result = this.mainForm.androidLogForm(o);
                break;
            }
            case 11: {
                result = this.mainForm.processException(o);
                break;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                result = this.mainForm.lookupInFormEnvironment(symbol);
                break;
            }
            case 5: {
                Symbol symbol2;
                try {
                    symbol2 = (Symbol)o;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "is-bound-in-form-environment", 1, o);
                }
                result = (this.mainForm.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE);
                break;
            }
            case 10: {
                this.mainForm.addToFormDoAfterCreation(o);
                result = Values.empty;
                break;
            }
            default: {
                result = super.apply1(moduleMethod, o);
                break;
            }
        }
        return result;
    }
    
    /**
     * Selectors 1 and 10 accept any value, 3 and 5 require a Symbol, and 11 requires a Throwable.
     * A rejected argument returns a negative code and leaves the CallContext untouched.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 10: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 3:
            case 5: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                if (!(o instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
        }
    }
    
    /**
     * Two-argument selectors: 2 binds a name in the form environment, 3 looks one up with the
     * caller's default, and 6 binds a global. 13 finds an event handler, and 7 and 9 queue an
     * event pair or a global. Selector 3 also appears in apply1, so lookup-in-form-environment
     * takes either one or two arguments.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, o);
                }
                this.mainForm.addToFormEnvironment(symbol, o2);
                result = Values.empty;
                break;
            }
            case 3: {
                Symbol symbol2;
                try {
                    symbol2 = (Symbol)o;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "lookup-in-form-environment", 1, o);
                }
                result = this.mainForm.lookupInFormEnvironment(symbol2, o2);
                break;
            }
            case 6: {
                Symbol symbol3;
                try {
                    symbol3 = (Symbol)o;
                }
                catch (ClassCastException ex3) {
                    throw new WrongType(ex3, "add-to-global-var-environment", 1, o);
                }
                this.mainForm.addToGlobalVarEnvironment(symbol3, o2);
                result = Values.empty;
                break;
            }
            case 13: {
                result = this.mainForm.lookupHandler(o, o2);
                break;
            }
            case 7: {
                this.mainForm.addToEvents(o, o2);
                result = Values.empty;
                break;
            }
            case 9: {
                this.mainForm.addToGlobalVars(o, o2);
                result = Values.empty;
                break;
            }
            default: {
                result = super.apply2(moduleMethod, o, o2);
                break;
            }
        }
        return result;
    }
    
    /**
     * Selectors 2, 3 and 6 need a Symbol as their first argument, while 7, 9 and 13 accept any
     * values. Every accepted case reaches the shared store below, with pc set to 2.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
            case 3:
            case 6: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                break;
            }
            case 7:
            case 9:
            case 13: {
                break;
            }
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
        }
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }
    
    /**
     * Selector 12 casts the component and event names to String and the arguments to Object[]
     * before calling dispatchEvent; selector 8 queues a component descriptor without any checks.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        Object o5;
        switch (moduleMethod.selector) {
            case 12: {
                String s;
                try {
                    s = (String)o2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, o2);
                }
                String s2;
                try {
                    s2 = (String)o3;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "dispatchEvent", 3, o3);
                }
                Object[] array;
                try {
                    array = (Object[])o4;
                }
                catch (ClassCastException ex3) {
                    throw new WrongType(ex3, "dispatchEvent", 4, o4);
                }
                this.mainForm.dispatchEvent(o, s, s2, array);
                o5 = Values.empty;
                break;
            }
            case 8: {
                this.mainForm.addToComponents(o, o2, o3, o4);
                o5 = Values.empty;
                break;
            }
            default: {
                o5 = super.apply4(moduleMethod, o, o2, o3, o4);
                break;
            }
        }
        return o5;
    }
    
    /**
     * For dispatchEvent the first argument is stored before the checks, and a non-String name or
     * event argument returns a different negative code for each. Whether the fourth argument is an
     * Object[] is checked only by apply4's cast.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8: {
                break;
            }
            case 12: {
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
        }
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.value3 = o3;
        callContext.value4 = o4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
    }
    
    /**
     * Selector 31, the LocationChanged handler, is the only procedure here that takes three
     * arguments.
     */
    @Override
    public Object apply3(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3) throws Throwable {
        Object result;
        if (moduleMethod.selector == 31) {
            result = this.mainForm.LocationSensor1$LocationChanged(o, o2, o3);
        }
        else {
            result = super.apply3(moduleMethod, o, o2, o3);
        }
        return result;
    }
    
    /**
     * The handler's three arguments are accepted without type checks and stored in the CallContext
     * with pc set to 3.
     */
    @Override
    public int match3(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final CallContext callContext) {
        if (moduleMethod.selector == 31) {
            callContext.value1 = o;
            callContext.value2 = o2;
            callContext.value3 = o3;
            callContext.proc = moduleMethod;
            callContext.pc = 3;
            return 0;
        }
        return super.match3(moduleMethod, o, o2, o3, callContext);
    }
}
