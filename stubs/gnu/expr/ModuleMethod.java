// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, known by its selector.
// numArgs packs the arity as min + (max << 12); a max of -1 takes any number of arguments.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

/**
 * Runs a call to one of its module's procedures by checking the argument count against numArgs,
 * then asking the module's match method whether it accepts the arguments. A negative answer, such
 * as 0xfff40002, becomes a WrongType on the argument numbered in its low twelve bits (here 2).
 * Other negative answers are reported as a bad call. The module's apply method then gives the
 * result.
 */
public class ModuleMethod extends Procedure {
  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final int numArgs;
  private final HashMap<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  /** Checks the count, then the module's answer: a negative one names the bad argument in its low bits. */
  private void check(int match, Object[] args) {
    if (match >= 0) {
      return;
    }
    int argument = match & 0xfff;
    if (match == ModuleBody.NO_MATCH || argument == 0 || argument > args.length) {
      throw new IllegalArgumentException("no method of '" + this + "' takes these arguments");
    }
    throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
  }

  private CallContext context(int count) {
    checkCount(this, count, numArgs & 0xfff, numArgs >> 12);
    return CallContext.getInstance();
  }

  @Override
  public Object apply0() throws Throwable {
    check(module.match0(this, context(0)), new Object[] {});
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    check(module.match1(this, arg1, context(1)), new Object[] {arg1});
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    check(module.match2(this, arg1, arg2, context(2)), new Object[] {arg1, arg2});
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    check(module.match3(this, arg1, arg2, arg3, context(3)), new Object[] {arg1, arg2, arg3});
    return module.apply3(this, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    check(module.match4(this, arg1, arg2, arg3, arg4, context(4)), new Object[] {arg1, arg2, arg3, arg4});
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 3: return apply3(args[0], args[1], args[2]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
      default:
        check(module.matchN(this, args, context(args.length)), args);
        return module.applyN(this, args);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name != null ? name : properties.getOrDefault("source-location", selector)) + ">";
  }
}
