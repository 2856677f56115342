// Stand-in for Kawa's gnu.kawa.reflect.Invoke: constructors and methods called by name through
// Java reflection. An IntNum is passed where an int is wanted.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class Invoke {
  /** (make class-or-name arg ...): a new instance through the public constructor taking the args. */
  public static final Procedure make = Procedure.make("make", 1, -1, args -> {
    Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
    Object[] rest = Arrays.copyOfRange(args, 1, args.length);
    for (Constructor<?> constructor : type.getConstructors()) {
      Object[] converted = convert(constructor, rest);
      if (converted != null) {
        return call(() -> constructor.newInstance(converted));
      }
    }
    throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
  });

  /** (invoke object name arg ...): the object's public method of that name. */
  public static final Procedure invoke = Procedure.make("invoke", 2, -1,
      args -> callMethod(args[0].getClass(), args[0], args));

  /** (invoke-static class name arg ...): the class's public static method of that name. */
  public static final Procedure invokeStatic = Procedure.make("invoke-static", 2, -1, args -> {
    Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
    return callMethod(type, null, args);
  });

  private interface Call {
    Object run() throws ReflectiveOperationException;
  }

  private static Object callMethod(Class<?> type, Object target, Object[] args) throws Throwable {
    String name = args[1].toString();
    Object[] rest = Arrays.copyOfRange(args, 2, args.length);
    // The first fitting method in getMethods order is taken, with no search for the most specific
    // one as in Kawa's invoke.
    for (Method method : type.getMethods()) {
      Object[] converted = method.getName().equals(name) && (target != null || Modifier.isStatic(method.getModifiers()))
          ? convert(method, rest) : null;
      if (converted != null) {
        Object result = call(() -> method.invoke(target, converted));
        return method.getReturnType() == void.class ? Values.empty : result;
      }
    }
    throw new IllegalArgumentException("no method " + name + " of " + type.getName() + " takes " + Arrays.toString(rest));
  }

  /** args as the executable's parameters take them, or null when they don't fit. */
  private static Object[] convert(Executable executable, Object[] args) {
    Class<?>[] types = executable.getParameterTypes();
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = args.clone();
    for (int i = 0; i < types.length; i++) {
      // Only IntNum to int is converted here, while Kawa's invoke also converts its numbers to
      // long, double and other parameter types.
      if (types[i] == int.class && args[i] instanceof IntNum) {
        converted[i] = ((IntNum) args[i]).intValue();
      } else if (!MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i])
          && !(args[i] == null && !types[i].isPrimitive())) {
        return null;
      }
    }
    return converted;
  }

  private static Object call(Call call) throws Throwable {
    try {
      return call.run();
    } catch (InvocationTargetException ex) {
      throw ex.getCause();
    }
  }
}
