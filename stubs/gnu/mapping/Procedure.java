// Stand-in for Kawa's gnu.mapping.Procedure: a Scheme procedure applied to a fixed or any number
// of arguments.
package gnu.mapping;

public abstract class Procedure {
  /** The body of a procedure made by {@link #make}. */
  public interface Body {
    Object apply(Object[] args) throws Throwable;
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[] {});
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3, arg4});
  }

  public abstract Object applyN(Object[] args) throws Throwable;

  /** Fails unless count lies between min and max; a negative max takes any number. */
  protected static void checkCount(Object name, int count, int min, int max) {
    if (count < min || (max >= 0 && count > max)) {
      // Throws IllegalArgumentException here; Kawa reports wrong counts with WrongArguments.
      throw new IllegalArgumentException("call to '" + name + "' has " + count + " arguments, it takes "
          + (min == max ? "" + min : max < 0 ? min + " or more" : min + " to " + max));
    }
  }

  /** A procedure named name taking min to max arguments (max -1: any number). */
  public static Procedure make(final String name, final int min, final int max, final Body body) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        checkCount(name, args.length, min, max);
        return body.apply(args);
      }

      @Override
      public String toString() {
        return "#<procedure " + name + ">";
      }
    };
  }
}
