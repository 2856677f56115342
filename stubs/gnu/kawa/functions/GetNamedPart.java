// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: object:name, a procedure that calls the
// object's method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart = Procedure.make("get-named-part", 2, 2, part -> {
    Object object = part[0];
    Object name = part[1];
    // Always a method call here; Kawa's object:name can also read fields.
    return Procedure.make(String.valueOf(name), 0, -1, args -> {
      Object[] call = new Object[args.length + 2];
      call[0] = object;
      call[1] = name;
      System.arraycopy(args, 0, call, 2, args.length);
      return Invoke.invoke.applyN(call);
    });
  });
}
