// Stand-in for Kawa's kawa.standard.Scheme: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  /** (apply proc arg ... list): proc applied to the args followed by the list's elements. */
  public static final Procedure apply = Procedure.make("apply", 2, -1, args -> {
    ArrayList<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
    for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      all.add(((Pair) rest).getCar());
    }
    return ((Procedure) args[0]).applyN(all.toArray());
  });

  /** (proc arg ...): its first argument applied to the rest. */
  public static final Procedure applyToArgs = Procedure.make("apply-to-args", 1, -1,
      args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length)));

  public static Scheme getInstance() {
    return INSTANCE;
  }
}
