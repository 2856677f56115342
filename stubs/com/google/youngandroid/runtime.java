// Stand-in for the component runtime's Scheme module com.google.youngandroid.runtime: the REPL
// flag and the current form, property setting with coercion, and component lookup in the current
// form's environment.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.math.IntNum;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = ThreadLocation.getInstance(SimpleSymbol.valueOf("*this-is-the-repl*"), null);
  public static final Location $Stthis$Mnform$St = ThreadLocation.getInstance(SimpleSymbol.valueOf("*this-form*"), null);
  /** The markers that frame a report to the REPL, each with its text. */
  private static final String[][] MARKERS = {
    {"*open-bracket*", "<<"}, {"*block-id-indicator*", "#"}, {"*return-tag-ender*", ":"},
    {"*failure*", "FAILURE"}, {"*result-indicator*", "="}, {"*close-bracket*", ">>"}};

  /** The module body: binds the REPL flag to false unless it is bound, and each marker to a cell holding its text. */
  @Override
  public void run() {
    try {
      $Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException ex) {
      $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    }
    for (String[] marker : MARKERS) {
      SimpleSymbol name = SimpleSymbol.valueOf(marker[0]);
      Location text = Location.make(name);
      text.set(marker[1]);
      ThreadLocation.getInstance(name, null).set(text);
    }
  }

  /** Nothing is left to set up here: run binds what this stand-in needs. */
  public static void initRuntime(Object isTest) {
  }

  /** Calls the component's setter named property with value coerced to type: number, boolean or text. */
  public static Object $PcSetAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    String kind = type.toString();
    Object coerced;
    if (kind.equals("number") && value instanceof Number || kind.equals("boolean") && value instanceof Boolean) {
      coerced = value;
    } else if (kind.equals("text") && (value instanceof CharSequence || value instanceof Number)) {
      coerced = value.toString();
    } else {
      throw new YailRuntimeError("The value " + value + " of " + property + " is not a " + kind, "Bad Property Value");
    }
    return Invoke.invoke.apply3(component, property, coerced);
  }

  public static Object lookupAndVerifyComponent(Object name) throws Throwable {
    Object component = lookupInCurrentForm(name);
    if (!(component instanceof Component)) {
      throw new YailRuntimeError("There is no component named " + name, "Component Not Found");
    }
    return component;
  }

  /** The form under its own name, else what its environment binds to name, or false. */
  private static Object lookupInCurrentForm(Object name) throws Throwable {
    Object form = $Stthis$Mnform$St.get();
    return name == SlotGet.field.apply2(form, "formNameSymbol") ? form : Invoke.invoke.apply3(form, "lookupInFormEnvironment", name);
  }

  /** The runtime's value for a component's Java value: small integers become IntNums, floats doubles. */
  public static Object sanitizeComponentData(Object value) {
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return IntNum.make(((Number) value).intValue());
    }
    return value instanceof Float ? (Object) ((Float) value).doubleValue() : value;
  }

  /** Makes a component in the named container of the current form, binds it, configures and initializes it. */
  public static Object addComponentWithinRepl(Object containerName, Object className, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(className, lookupInCurrentForm(containerName));
    addToCurrentFormEnvironment(name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    ((Form) $Stthis$Mnform$St.get()).callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    Invoke.invoke.apply4($Stthis$Mnform$St.get(), "addToFormEnvironment", name, value);
  }
}
