// Stand-in for Kawa's kawa.lib.lists: the list procedures the form uses.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = Procedure.make("car", 1, 1, args -> ((Pair) args[0]).getCar());
  public static final Procedure cdr = Procedure.make("cdr", 1, 1, args -> ((Pair) args[0]).getCdr());
  public static final Procedure cadr = Procedure.make("cadr", 1, 1, args -> nth(args[0], 1));
  public static final Procedure caddr = Procedure.make("caddr", 1, 1, args -> nth(args[0], 2));
  public static final Procedure cadddr = Procedure.make("cadddr", 1, 1, args -> nth(args[0], 3));

  private static Object nth(Object list, int index) {
    Pair pair = (Pair) list;
    for (int i = 0; i < index; i++) {
      pair = (Pair) pair.getCdr();
    }
    return pair.getCar();
  }

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /** A new list of list's elements in reverse order; list itself is left as it is. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }
}
