/*
 * Builds a screen holding a table of four labels and a location sensor, and shows the sensor's
 * latitude and longitude in two of the labels when a LocationChanged event arrives. run() handles
 * each component, property setup and event binding in one of two ways. When the runtime's REPL
 * flag is set, it applies the item at once. Otherwise it queues the item in lists that $define()
 * drains after calling run() and publishing the form, in this order: events, global variables,
 * after-creation thunks, component creation, per-component setup thunks, then component
 * initialization. Screen1Frame turns calls on the ModuleMethod fields back into calls on these
 * methods, chosen by selector number. Events reach the handler through dispatchEvent, and failures
 * go to processException.
 */
package valvadex.ai_ab5602.simplegps;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Label;
import com.google.devtools.simple.runtime.components.android.LocationSensor;
import com.google.devtools.simple.runtime.components.android.TableArrangement;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable {
  /**
   * Current form: run() clears it and $define() sets it to this before queued components are
   * created, so the parent promises built on getForm and getFormDeferred give null until that
   * point.
   */
  public static Screen1 Screen1;

  /**
   * Static procedure handles for the frame's zero-argument selectors; the constructor reassigns
   * them each time a form is built, so they point into the latest instance's frame.
   */
  static ModuleMethod nullValueMethod = null;
  static ModuleMethod configureLabel4DeferredMethod = null;
  static ModuleMethod configureLabel4Method = null;
  static ModuleMethod configureLabel3DeferredMethod = null;
  static ModuleMethod getFormDeferredMethod = null;
  static ModuleMethod configureLabel2DeferredMethod = null;
  static ModuleMethod configureLabel2Method = null;
  static ModuleMethod configureLabel1DeferredMethod = null;
  static ModuleMethod configureLabel1Method = null;
  static ModuleMethod configureLabel3Method = null;
  static ModuleMethod getFormMethod = null;
  static ModuleMethod setTitleMethod = null;
  /**
   * Names given to the procedures exposed through Screen1Frame; the constructor pairs each with a
   * selector number.
   */
  static final SimpleSymbol lookupHandlerSymbol = SimpleSymbol.valueOf("lookup-handler");
  static final SimpleSymbol dispatchEventSymbol = SimpleSymbol.valueOf("dispatchEvent");
  static final SimpleSymbol processExceptionSymbol = SimpleSymbol.valueOf("process-exception");
  static final SimpleSymbol addToFormDoAfterCreationSymbol = SimpleSymbol.valueOf("add-to-form-do-after-creation");
  static final SimpleSymbol addToGlobalVarsSymbol = SimpleSymbol.valueOf("add-to-global-vars");
  static final SimpleSymbol addToComponentsSymbol = SimpleSymbol.valueOf("add-to-components");
  static final SimpleSymbol addToEventsSymbol = SimpleSymbol.valueOf("add-to-events");
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol = SimpleSymbol.valueOf("add-to-global-var-environment");
  static final SimpleSymbol isBoundInFormEnvironmentSymbol = SimpleSymbol.valueOf("is-bound-in-form-environment");
  static final SimpleSymbol lookupInFormEnvironmentSymbol = SimpleSymbol.valueOf("lookup-in-form-environment");
  static final SimpleSymbol addToFormEnvironmentSymbol = SimpleSymbol.valueOf("add-to-form-environment");
  static final SimpleSymbol androidLogFormSymbol = SimpleSymbol.valueOf("android-log-form");
  /**
   * Name of the per-instance location holding the flag that androidLogForm tests.
   */
  static final SimpleSymbol debugFormSymbol = SimpleSymbol.valueOf("*debug-form*");
  /**
   * Names of thread-local marker values that only processException reads, when it prints an error
   * record in a REPL session.
   */
  static final SimpleSymbol closeBracketSymbol = SimpleSymbol.valueOf("*close-bracket*");
  static final SimpleSymbol resultIndicatorSymbol = SimpleSymbol.valueOf("*result-indicator*");
  static final SimpleSymbol failureSymbol = SimpleSymbol.valueOf("*failure*");
  static final SimpleSymbol returnTagEnderSymbol = SimpleSymbol.valueOf("*return-tag-ender*");
  static final SimpleSymbol blockIdIndicatorSymbol = SimpleSymbol.valueOf("*block-id-indicator*");
  static final SimpleSymbol openBracketSymbol = SimpleSymbol.valueOf("*open-bracket*");
  /**
   * The combined name is the form-environment key for the event handler; the component and event
   * parts are used separately when registering the event.
   */
  static final SimpleSymbol locationChangedSymbol = SimpleSymbol.valueOf("LocationChanged");
  static final SimpleSymbol locationSensorEventSymbol = SimpleSymbol.valueOf("LocationSensor1$LocationChanged");
  static final SimpleSymbol longitudeSymbol = SimpleSymbol.valueOf("Longitude");
  static final SimpleSymbol latitudeSymbol = SimpleSymbol.valueOf("Latitude");
  /**
   * Each component type name exists twice, one copy for the immediate REPL path and one for the
   * queued path, with the same class name in both.
   */
  static final FString locationSensorTypeDeferred = new FString("com.google.devtools.simple.runtime.components.android.LocationSensor");
  static final SimpleSymbol locationSensor1Name = SimpleSymbol.valueOf("LocationSensor1");
  static final FString locationSensorTypeRepl = new FString("com.google.devtools.simple.runtime.components.android.LocationSensor");
  static final FString label4TypeDeferred = new FString("com.google.devtools.simple.runtime.components.android.Label");
  static final SimpleSymbol label4Name = SimpleSymbol.valueOf("Label4");
  static final FString label4TypeRepl = new FString("com.google.devtools.simple.runtime.components.android.Label");
  static final FString label3TypeDeferred = new FString("com.google.devtools.simple.runtime.components.android.Label");
  /**
   * Property values, each passed with a type symbol such as number, boolean or text to
   * $PcSetAndCoerceProperty$Ex.
   */
  static final IntNum textAlignmentValue = IntNum.make(2);
  static final SimpleSymbol textAlignmentProperty = SimpleSymbol.valueOf("TextAlignment");
  static final SimpleSymbol textProperty = SimpleSymbol.valueOf("Text");
  static final SimpleSymbol label3Name = SimpleSymbol.valueOf("Label3");
  static final FString label3TypeRepl = new FString("com.google.devtools.simple.runtime.components.android.Label");
  static final FString label2TypeDeferred = new FString("com.google.devtools.simple.runtime.components.android.Label");
  static final SimpleSymbol label2Name = SimpleSymbol.valueOf("Label2");
  static final FString label2TypeRepl = new FString("com.google.devtools.simple.runtime.components.android.Label");
  static final FString label1TypeDeferred = new FString("com.google.devtools.simple.runtime.components.android.Label");
  static final IntNum zeroValue = IntNum.make(0);
  static final SimpleSymbol rowProperty = SimpleSymbol.valueOf("Row");
  static final IntNum fontTypefaceValue = IntNum.make(3);
  static final SimpleSymbol fontTypefaceProperty = SimpleSymbol.valueOf("FontTypeface");
  static final SimpleSymbol booleanType = SimpleSymbol.valueOf("boolean");
  static final SimpleSymbol fontBoldProperty = SimpleSymbol.valueOf("FontBold");
  static final SimpleSymbol numberType = SimpleSymbol.valueOf("number");
  static final IntNum oneValue = IntNum.make(1);
  static final SimpleSymbol columnProperty = SimpleSymbol.valueOf("Column");
  static final SimpleSymbol label1Name = SimpleSymbol.valueOf("Label1");
  static final FString label1TypeRepl = new FString("com.google.devtools.simple.runtime.components.android.Label");
  static final FString tableArrangementTypeDeferred = new FString("com.google.devtools.simple.runtime.components.android.TableArrangement");
  static final SimpleSymbol tableArrangement1Name = SimpleSymbol.valueOf("TableArrangement1");
  static final FString tableArrangementTypeRepl = new FString("com.google.devtools.simple.runtime.components.android.TableArrangement");
  static final SimpleSymbol textType = SimpleSymbol.valueOf("text");
  static final SimpleSymbol titleProperty = SimpleSymbol.valueOf("Title");
  static final SimpleSymbol theNullValue = SimpleSymbol.valueOf("*the-null-value*");
  static final SimpleSymbol getMethod = SimpleSymbol.valueOf("get");
  static final SimpleSymbol showMethod = SimpleSymbol.valueOf("show");
  /**
   * Passed to Toast.makeText as its duration argument.
   */
  static final IntNum toastDuration = IntNum.make(5);
  static final SimpleSymbol getMessageMethod = SimpleSymbol.valueOf("getMessage");
  static final SimpleSymbol makeTextMethod = SimpleSymbol.valueOf("makeText");
  /**
   * Receiver for the reflective Toast.makeText call in processException.
   */
  static final Class toastClass = Toast.class;
  /**
   * Form-environment key that run() binds to #f; processException reads it to choose between the
   * toast plus printed record and the error dialog.
   */
  static final SimpleSymbol replKey = SimpleSymbol.valueOf("repl");
  static final SimpleSymbol screenName = SimpleSymbol.valueOf("Screen1");
  /**
   * Thread-local locations with no default value; if one is unbound, get() throws
   * UnboundLocationException, which processException tags with a source position and rethrows.
   */
  static final Location openBracketLoc = ThreadLocation.getInstance(openBracketSymbol, null);
  static final Location blockIdIndicatorLoc = ThreadLocation.getInstance(blockIdIndicatorSymbol, null);
  static final Location returnTagEnderLoc = ThreadLocation.getInstance(returnTagEnderSymbol, null);
  static final Location failureLoc = ThreadLocation.getInstance(failureSymbol, null);
  static final Location resultIndicatorLoc = ThreadLocation.getInstance(resultIndicatorSymbol, null);
  static final Location closeBracketLoc = ThreadLocation.getInstance(closeBracketSymbol, null);
  /**
   * Component fields are nulled in run() and filled by name through SlotSet in $define(), so each
   * field name must equal the component's symbol exactly.
   */
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public LocationSensor LocationSensor1;
  public TableArrangement TableArrangement1;
  /**
   * The addTo* methods fill these queues by consing onto the front, so each list runs newest
   * first; $define() reverses componentsToCreate, globalVarsToCreate and formDoAfterCreation but
   * walks eventsToRegister as it stands.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Maps component names, event handlers, the form itself and the repl flag to values; it is null
   * until run() creates it, and lookupInFormEnvironment then falls back to its default.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Holds the values of queued globals, bound in $define; run() names it after the screen with a
   * -global-vars suffix.
   */
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Per-instance debug flag location created unbound; run() sets it before the first logging call
   * reads it.
   */
  public final Location debugFormLoc;
  /**
   * Procedures bound to this instance's frame; the selector number given in the constructor
   * decides which Screen1 method Screen1Frame calls.
   */
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod dispatchEventMethod;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod defineMethod;
  /**
   * Four procedures that each return TableArrangement1, one for each label's parent promise.
   */
  final ModuleMethod getTableArrangement1Method;
  final ModuleMethod getTableArrangement1DeferredMethod;
  final ModuleMethod getTableArrangement1SecondMethod;
  final ModuleMethod getTableArrangement1ThirdMethod;
  /**
   * Handler stored in the form environment under LocationSensor1$LocationChanged and invoked by
   * dispatchEvent with the event's three arguments.
   */
  public final ModuleMethod locationChangedMethod;
    
  /**
   * Registers the module, then builds one Screen1Frame that points back at this form and one
   * ModuleMethod per procedure. The selector numbers here must match the switch cases in
   * Screen1Frame. If they don't, a call runs the wrong method or falls through to ModuleBody's
   * default.
   */
  public Screen1() {
    ModuleInfo.register(this);
    debugFormLoc = Location.make(debugFormSymbol);
    Screen1Frame frame = new Screen1Frame();
    frame.mainForm = this;
    androidLogFormMethod = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    addToFormEnvironmentMethod = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    addToEventsMethod = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    addToComponentsMethod = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    addToGlobalVarsMethod = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    processExceptionMethod = new ModuleMethod(frame, 11, processExceptionSymbol, 4097);
    dispatchEventMethod = new ModuleMethod(frame, 12, dispatchEventSymbol, 16388);
    lookupHandlerMethod = new ModuleMethod(frame, 13, lookupHandlerSymbol, 8194);
    // Selector 14 wraps nullValue; $define uses it as the value thunk for *the-null-value*, and it
    // carries a source-location property.
    final ModuleMethod moduleMethod = new ModuleMethod(frame, 14, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime8642238980279849947.scm:516");
    nullValueMethod = moduleMethod;
    // $define is reachable as selector 15 through the frame's apply0.
    defineMethod = new ModuleMethod(frame, 15, "$define", 0);
    // Selectors 16 through 30 are zero-argument thunks: the title setter, the form and arrangement
    // getters used as parent promises, and the label setup procedures.
    setTitleMethod = new ModuleMethod(frame, 16, null, 0);
    getFormMethod = new ModuleMethod(frame, 17, null, 0);
    configureLabel1Method = new ModuleMethod(frame, 18, null, 0);
    getTableArrangement1Method = new ModuleMethod(frame, 19, null, 0);
    configureLabel1DeferredMethod = new ModuleMethod(frame, 20, null, 0);
    configureLabel2Method = new ModuleMethod(frame, 21, null, 0);
    getTableArrangement1DeferredMethod = new ModuleMethod(frame, 22, null, 0);
    configureLabel2DeferredMethod = new ModuleMethod(frame, 23, null, 0);
    configureLabel3Method = new ModuleMethod(frame, 24, null, 0);
    getTableArrangement1SecondMethod = new ModuleMethod(frame, 25, null, 0);
    configureLabel3DeferredMethod = new ModuleMethod(frame, 26, null, 0);
    configureLabel4Method = new ModuleMethod(frame, 27, null, 0);
    getTableArrangement1ThirdMethod = new ModuleMethod(frame, 28, null, 0);
    configureLabel4DeferredMethod = new ModuleMethod(frame, 29, null, 0);
    getFormDeferredMethod = new ModuleMethod(frame, 30, null, 0);
    // Selector 31 takes the three event arguments and reaches LocationSensor1$LocationChanged
    // through apply3.
    locationChangedMethod = new ModuleMethod(frame, 31, locationSensorEventSymbol, 12291);
  }
    
  // Sets up the form: in the REPL components are built at once, otherwise they are queued for $define.
  public final void run(final CallContext callContext) throws Throwable {
    final Consumer consumer = callContext.consumer;
    // Loads and runs the shared runtime module before any of its locations, such as the REPL flag,
    // are read; a module that is not a Runnable is reported as WrongType.
    final Object find = require.find("com.google.youngandroid.runtime");
    Runnable runtimeModule;
    try {
      runtimeModule = (Runnable)find;
    }
    catch (ClassCastException ex) {
      throw new WrongType(ex, "java.lang.Runnable.run()", 1, find);
    }
    runtimeModule.run();
    // Turns androidLogForm output off for this form; this has to happen before the first
    // addToFormEnvironment call, which logs through it.
    this.debugFormLoc.set(Boolean.FALSE);
    // Both environments are created before the first addToFormEnvironment below, which calls put
    // on formEnvironment and would fail on null.
    this.formEnvironment = Environment.make(misc.symbol$To$String(Screen1.screenName));
    final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Screen1.screenName), "-global-vars");
    this.globalVarEnvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    // Stays null until $define runs after this method, so getForm and getFormDeferred give null
    // before then.
    Screen1.Screen1 = null;
    this.formNameSymbol = Screen1.screenName;
    // Resets every queue so that a repeated run() starts from empty lists.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    // Binds repl to #f, which processException reads when choosing how to report an error.
    this.addToFormEnvironment(Screen1.replKey, Boolean.FALSE);
    final Object findAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeModuleAgain;
    try {
      runtimeModuleAgain = (Runnable)findAgain;
    }
    catch (ClassCastException ex) {
      throw new WrongType(ex, "java.lang.Runnable.run()", 1, findAgain);
    }
    runtimeModuleAgain.run();

    Object replForTitle;
    try {
      // Each block reads the runtime's REPL flag again, and any value other than #f takes the
      // immediate path; an unbound flag is rethrown tagged with this step's position in the screen
      // source.
      replForTitle = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/1304170132049_928388824286_922233-0/youngandroidproject/../src/valvadex/ai_example_user/simplegps/Screen1.yail", 8, 1);
      throw ex;
    }
    if (replForTitle != Boolean.FALSE) {
      // REPL path: the title is set on the form at once, looked up by the screen name.
      Values.writeValues(runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.screenName), Screen1.titleProperty, "Simple GPS", Screen1.textType), consumer);
    }
    else {
      // Queued as a promise; $define forces it after globals and before any component is created.
      this.addToFormDoAfterCreation(new Promise(Screen1.setTitleMethod));
    }

    this.TableArrangement1 = null;
    Object replForTable;
    try {
      replForTable = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/1304170132049_928388824286_922233-0/youngandroidproject/../src/valvadex/ai_example_user/simplegps/Screen1.yail", 11, 1);
      throw ex;
    }
    if (replForTable != Boolean.FALSE) {
      // In a REPL session the arrangement is added under the screen at once, with #f meaning no
      // setup procedure.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screenName, Screen1.tableArrangementTypeRepl, Screen1.tableArrangement1Name, Boolean.FALSE), consumer);
    }
    else {
      // A queued descriptor is (parent promise, type name, field name, setup thunk or #f). This
      // promise calls getForm, so it only yields the form once $define has set Screen1.
      this.addToComponents(new Promise(Screen1.getFormMethod), Screen1.tableArrangementTypeDeferred, Screen1.tableArrangement1Name, Boolean.FALSE);
    }

    this.Label1 = null;
    Object replForLabel1;
    try {
      replForLabel1 = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/1304170132049_928388824286_922233-0/youngandroidproject/../src/valvadex/ai_example_user/simplegps/Screen1.yail", 13, 1);
      throw ex;
    }
    if (replForLabel1 != Boolean.FALSE) {
      // Label1 is created inside TableArrangement1 and configured by configureLabel1.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.tableArrangement1Name, Screen1.label1TypeRepl, Screen1.label1Name, Screen1.configureLabel1Method), consumer);
    }
    else {
      // Label1's parent promise reads the TableArrangement1 field. $define fills that field before
      // it reaches Label1, because it processes descriptors in the order they are queued here.
      this.addToComponents(new Promise(this.getTableArrangement1Method), Screen1.label1TypeDeferred, Screen1.label1Name, Screen1.configureLabel1DeferredMethod);
    }

    this.Label2 = null;
    Object replForLabel2;
    try {
      replForLabel2 = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/1304170132049_928388824286_922233-0/youngandroidproject/../src/valvadex/ai_example_user/simplegps/Screen1.yail", 19, 1);
      throw ex;
    }
    if (replForLabel2 != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.tableArrangement1Name, Screen1.label2TypeRepl, Screen1.label2Name, Screen1.configureLabel2Method), consumer);
    }
    else {
      // Same pattern as Label1: each label has its own getter procedure and setup thunk, and all
      // the getters return TableArrangement1.
      this.addToComponents(new Promise(this.getTableArrangement1DeferredMethod), Screen1.label2TypeDeferred, Screen1.label2Name, Screen1.configureLabel2DeferredMethod);
    }

    this.Label3 = null;
    Object replForLabel3;
    try {
      replForLabel3 = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/1304170132049_928388824286_922233-0/youngandroidproject/../src/valvadex/ai_example_user/simplegps/Screen1.yail", 25, 1);
      throw ex;
    }
    if (replForLabel3 != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.tableArrangement1Name, Screen1.label3TypeRepl, Screen1.label3Name, Screen1.configureLabel3Method), consumer);
    }
    else {
      this.addToComponents(new Promise(this.getTableArrangement1SecondMethod), Screen1.label3TypeDeferred, Screen1.label3Name, Screen1.configureLabel3DeferredMethod);
    }

    this.Label4 = null;
    Object replForLabel4;
    try {
      replForLabel4 = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/1304170132049_928388824286_922233-0/youngandroidproject/../src/valvadex/ai_example_user/simplegps/Screen1.yail", 32, 1);
      throw ex;
    }
    if (replForLabel4 != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.tableArrangement1Name, Screen1.label4TypeRepl, Screen1.label4Name, Screen1.configureLabel4Method), consumer);
    }
    else {
      this.addToComponents(new Promise(this.getTableArrangement1ThirdMethod), Screen1.label4TypeDeferred, Screen1.label4Name, Screen1.configureLabel4DeferredMethod);
    }

    this.LocationSensor1 = null;
    Object replForSensor;
    try {
      replForSensor = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/1304170132049_928388824286_922233-0/youngandroidproject/../src/valvadex/ai_example_user/simplegps/Screen1.yail", 39, 1);
      throw ex;
    }
    if (replForSensor != Boolean.FALSE) {
      // The sensor is added directly under the screen with no setup procedure, in either mode.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screenName, Screen1.locationSensorTypeRepl, Screen1.locationSensor1Name, Boolean.FALSE), consumer);
    }
    else {
      this.addToComponents(new Promise(Screen1.getFormDeferredMethod), Screen1.locationSensorTypeDeferred, Screen1.locationSensor1Name, Boolean.FALSE);
    }

    Object replForHandler;
    try {
      replForHandler = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/1304170132049_928388824286_922233-0/youngandroidproject/../src/valvadex/ai_example_user/simplegps/Screen1.yail", 40, 1);
      throw ex;
    }
    if (replForHandler != Boolean.FALSE) {
      // The handler is bound in the runtime's current form environment in a REPL session, or in
      // this form's environment otherwise. It is bound under the key that lookupHandler must
      // rebuild from the component and event names.
      runtime.addToCurrentFormEnvironment(Screen1.locationSensorEventSymbol, this.locationChangedMethod);
    }
    else {
      this.addToFormEnvironment(Screen1.locationSensorEventSymbol, this.locationChangedMethod);
    }

    Object replForEvent;
    try {
      replForEvent = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/1304170132049_928388824286_922233-0/youngandroidproject/../src/valvadex/ai_example_user/simplegps/Screen1.yail", 40, 1);
      throw ex;
    }
    if (replForEvent != Boolean.FALSE) {
      Object currentForm;
      try {
        currentForm = runtime.$Stthis$Mnform$St.get();
      }
      catch (UnboundLocationException ex) {
        ex.setLine("/tmp/runtime8642238980279849947.scm", 599, 91);
        throw ex;
      }
      // In a REPL session the event is registered at once for the runtime's current form;
      // otherwise the (component . event) pair waits in eventsToRegister for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)currentForm, "LocationSensor1", "LocationChanged");
    }
    else {
      this.addToEvents(Screen1.locationSensor1Name, Screen1.locationChangedSymbol);
    }
    runtime.initRuntime(Boolean.FALSE);
  }
    
  /**
   * Logs o's string form with Log.i under the tag YAIL only when the debug flag is not #f, and
   * returns Log.i's int result wrapped as an IntNum; otherwise it returns the empty Values.
   */
  public Object androidLogForm(final Object o) {
    Object value;
    try {
      value = this.debugFormLoc.get();
    }
    catch (UnboundLocationException ex) {
      ex.setLine("/tmp/runtime8642238980279849947.scm", 278, 10);
      throw ex;
    }
    Object o2;
    if (value != Boolean.FALSE) {
      o2 = IntNum.make(Log.i("YAIL", (o == null) ? null : o.toString()));
    }
    else {
      o2 = Values.empty;
    }
    return o2;
  }
    
  /**
   * Logs the binding through androidLogForm, then replaces any earlier value for the same symbol.
   * formEnvironment must already exist, so this can only be called after run() has created it.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object o) {
    this.androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, o));
    this.formEnvironment.put(symbol, o);
  }
    
  // Falls back to the given value when there is no environment or the name is unbound.
  public Object lookupInFormEnvironment(final Symbol symbol, final Object value) {
    // An unbound name also yields value, so a caller cannot tell it from a name bound to value.
    return (this.formEnvironment == null || !this.formEnvironment.isBound(symbol)) ? value : this.formEnvironment.get(symbol);
  }
    
  /**
   * Has no null check on formEnvironment, so it may only be called after run() has created the
   * environment.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.formEnvironment.isBound(symbol);
  }
    
  /**
   * Same as addToFormEnvironment but targets the global-variable environment, which run() also
   * creates first.
   */
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object o) {
    this.androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, o));
    this.globalVarEnvironment.put(symbol, o);
  }
    
  /**
   * Prepends a (component . event) pair; $define reads the car as the component name and the cdr
   * as the event name, both as strings.
   */
  public void addToEvents(final Object o, final Object o2) {
    this.eventsToRegister = lists.cons(lists.cons(o, o2), this.eventsToRegister);
  }
    
  /**
   * Prepends a four-element descriptor. $define reads the car as the parent promise, the cadr as
   * the type name, the caddr as the field and symbol name, and the cadddr as the setup thunk or
   * #f.
   */
  public void addToComponents(final Object o, final Object o2, final Object o3, final Object o4) {
    this.componentsToCreate = lists.cons(LList.list4(o, o2, o3, o4), this.componentsToCreate);
  }
    
  /**
   * Prepends a (name thunk) list; $define calls the thunk once and binds the result under the
   * name.
   */
  public void addToGlobalVars(final Object o, final Object o2) {
    this.globalVarsToCreate = lists.cons(LList.list2(o, o2), this.globalVarsToCreate);
  }
    
  /**
   * Prepends an item that $define forces after globals are bound and before components are
   * created.
   */
  public void addToFormDoAfterCreation(final Object o) {
    this.formDoAfterCreation = lists.cons(o, this.formDoAfterCreation);
  }
    
  /**
   * Chooses its path by the form's repl binding, which is #f when unbound. In a REPL session it
   * shows a toast of the exception's message, when toastAllowed() permits, and writes a delimited
   * failure record to the current output port. Otherwise it shows a RuntimeErrorAlert titled with
   * the YailRuntimeError error type, or with Runtime Error. Every path returns the empty Values,
   * and anything thrown inside is rethrown unchecked.
   */
  public Object processException(final Object o) {
    try {
      final Object lookupInFormEnvironment = this.lookupInFormEnvironment(Screen1.replKey);
      Values empty;
      if (lookupInFormEnvironment != Boolean.FALSE) {
        if (this.toastAllowed()) {
          // Reflective form of Toast.makeText(this, o.getMessage(), toastDuration).show().
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { Screen1.toastClass, Screen1.makeTextMethod, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(o, Screen1.getMessageMethod)), Screen1.toastDuration }), Screen1.showMethod));
          Object openBracket;
          try {
            // Each marker is read separately, so a missing marker stops the record before anything
            // is printed.
            openBracket = Screen1.openBracketLoc.get();
          }
          catch (UnboundLocationException ex) {
            ex.setLine("/tmp/runtime8642238980279849947.scm", 369, 33);
            throw ex;
          }
          Object blockIdIndicator;
          try {
            blockIdIndicator = Screen1.blockIdIndicatorLoc.get();
          }
          catch (UnboundLocationException ex2) {
            ex2.setLine("/tmp/runtime8642238980279849947.scm", 371, 33);
            throw ex2;
          }
          Object returnTagEnder;
          try {
            returnTagEnder = Screen1.returnTagEnderLoc.get();
          }
          catch (UnboundLocationException ex3) {
            ex3.setLine("/tmp/runtime8642238980279849947.scm", 373, 33);
            throw ex3;
          }
          Object failure;
          try {
            failure = Screen1.failureLoc.get();
          }
          catch (UnboundLocationException ex4) {
            ex4.setLine("/tmp/runtime8642238980279849947.scm", 374, 33);
            throw ex4;
          }
          Object resultIndicator;
          try {
            resultIndicator = Screen1.resultIndicatorLoc.get();
          }
          catch (UnboundLocationException ex5) {
            ex5.setLine("/tmp/runtime8642238980279849947.scm", 375, 33);
            throw ex5;
          }
          Object closeBracket;
          try {
            closeBracket = Screen1.closeBracketLoc.get();
          }
          catch (UnboundLocationException ex6) {
            ex6.setLine("/tmp/runtime8642238980279849947.scm", 377, 33);
            throw ex6;
          }
          // Record layout: open bracket, Problem, block-id indicator, 0, return-tag ender, failure
          // marker, result indicator, the exception message, close bracket. Each marker's text
          // comes from calling its get method, and forceOutput flushes the port afterwards.
          ports.display(strings.stringAppend(new Object[] { Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, Screen1.getMethod)), "Problem", Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, Screen1.getMethod)), "0", Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, Screen1.getMethod)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, Screen1.getMethod)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, Screen1.getMethod)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(o, Screen1.getMessageMethod)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, Screen1.getMethod)) }));
          ports.forceOutput();
          empty = Values.empty;
        }
        else {
          empty = Values.empty;
        }
      }
      else {
        final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(o, Screen1.getMessageMethod));
        // A null message is passed as null; the dialog's button reads End Application.
        RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (o instanceof YailRuntimeError) ? ((YailRuntimeError)o).getErrorType() : "Runtime Error", "End Application");
        empty = Values.empty;
      }
      return empty;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
    
  /**
   * Delivers an event only when the component name s is bound in the form environment to this very
   * sender o. A name bound to a different object is ignored silently, and an unbound name
   * unregisters delegation for that component and event pair. For example, LocationSensor1 firing
   * LocationChanged finds LocationSensor1 bound to the sensor created in $define, so the handler
   * is applied to the event arguments turned into a list.
   */
  @Override
  public void dispatchEvent(final Object o, final String s, final String s2, final Object[] array) {
    final SimpleSymbol string$To$Symbol = misc.string$To$Symbol(s);
    if (this.isBoundInFormEnvironment(string$To$Symbol)) {
      if (this.lookupInFormEnvironment(string$To$Symbol) == o) {
        final Object lookupHandler = this.lookupHandler(s, s2);
        try {
          // Any throwable from the handler is logged and passed to processException rather than
          // propagating to the event source.
          Scheme.apply.apply2(lookupHandler, LList.makeList(array, 0));
        }
        catch (Throwable t) {
          this.androidLogForm(t.getMessage());
          this.processException(t);
        }
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(s, s2);
    }
  }
    
  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and looks it up with a #f
   * default. The handler is found only if that name equals the key that run() bound, such as
   * LocationSensor1$LocationChanged.
   */
  public Object lookupHandler(final Object o, final Object o2) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((o == null) ? null : o.toString(), (o2 == null) ? null : o2.toString())));
  }
    
  /**
   * Sets the form language to Scheme and runs run(); an Exception there is reported but does not
   * stop the rest. It then publishes the form in the static field and in the environment, and
   * drains the queues. The order of the steps below matters, because later steps look up the form
   * and the components by name.
   */
  public void $define() throws Throwable {
    Language.setDefaultLanguage(Scheme.getInstance());
    try {
      this.run();
    }
    catch (Exception ex) {
      this.androidLogForm(ex.getMessage());
      this.processException(ex);
    }
    // Set before any parent promise is forced, so getForm and getFormDeferred can return this
    // form.
    Screen1.Screen1 = this;
    this.addToFormEnvironment(Screen1.screenName, this);
    Pair eventPair;
    // Walks the event pairs newest first; a list cell that is not a Pair is reported as WrongType.
    for (Object o = this.eventsToRegister; o != LList.Empty; o = eventPair.getCdr()) {
      try {
        eventPair = (Pair)o;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, (String)null, -4, o);
      }
      final Object eventInfo = eventPair.getCar();
      final Object componentName = lists.car.apply1(eventInfo);
      final Object eventName = lists.cdr.apply1(eventInfo);
      EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
    }
    try {
      // Queues *the-null-value* with a thunk that returns null; because it is consed last, it is
      // bound after every other global once the list is reversed.
      this.addToGlobalVars(Screen1.theNullValue, Screen1.nullValueMethod);
      Pair varPair;
      // The reverse restores the order in which globals were queued; a name that is not a Symbol
      // raises WrongType before it is bound.
      for (Object o = lists.reverse(this.globalVarsToCreate); o != LList.Empty; o = varPair.getCdr()) {
        try {
          varPair = (Pair)o;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, (String)null, -4, o);
        }
        final Object varVal = varPair.getCar();
        final Object var = lists.car.apply1(varVal);
        final Object valThunk = lists.cadr.apply1(varVal);
        Symbol symbol;
        try {
          symbol = (Symbol)var;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "add-to-global-var-environment", 0, var);
        }
        this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
      }
      Pair thunkPair;
      // After-creation items, here the setTitle promise, are forced in queue order before any
      // component is created.
      for (Object o = lists.reverse(this.formDoAfterCreation); o != LList.Empty; o = thunkPair.getCdr()) {
        try {
          thunkPair = (Pair)o;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, (String)null, -4, o);
        }
        misc.force(thunkPair.getCar());
      }
      // The queue holds LocationSensor1, Label4, Label3, Label2, Label1, TableArrangement1 from
      // front to back. After the reverse, TableArrangement1 is created first, so the field exists
      // when Label1's parent promise reads it. The same reversed list is reused by the next two
      // passes.
      final LList componentDescriptors = lists.reverse(this.componentsToCreate);
      Pair componentPair;
      for (Object o = componentDescriptors; o != LList.Empty; o = componentPair.getCdr()) {
        try {
          componentPair = (Pair)o;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, (String)null, -4, o);
        }
        final Object componentInfo = componentPair.getCar();
        final Object componentName = lists.caddr.apply1(componentInfo);
        // Forces the parent promise, then constructs the named type with that parent through
        // Invoke.make.
        final Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), misc.force(lists.car.apply1(componentInfo)));
        // The component is stored in the field named by its symbol and then bound in the form
        // environment, so later lookups by name succeed.
        SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
        Symbol componentSymbol;
        try {
          componentSymbol = (Symbol)componentName;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "add-to-form-environment", 0, componentName);
        }
        this.addToFormEnvironment(componentSymbol, componentObject);
      }
      Pair initPair;
      // Second pass: setup thunks run only once every component exists, since they look components
      // up by name; #f means there is no setup.
      for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
        try {
          initPair = (Pair)o;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, (String)null, -4, o);
        }
        final Object componentInfo = initPair.getCar();
        final Object initThunk = lists.cadddr.apply1(componentInfo);
        if (initThunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(initThunk);
        }
      }
      Pair initializePair;
      // Third pass: callInitialize runs on each component, read back from its field, after all
      // setup is done.
      for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
        try {
          initializePair = (Pair)o;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, (String)null, -4, o);
        }
        final Object componentInfo = initializePair.getCar();
        final Object componentName = lists.caddr.apply1(componentInfo);
        this.callInitialize(SlotGet.field.apply2(this, componentName));
      }
    }
    catch (YailRuntimeError yailRuntimeError) {
      this.processException(yailRuntimeError);
    }
  }
    
  /**
   * Joins the names of the given symbols into one symbol; for example, Label1 and Text give
   * Label1Text. The names are collected in reverse and then reversed in place before
   * string-append, so the argument order is kept. An argument that is not a symbol raises
   * WrongType.
   */
  public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
    final LList symbols = LList.makeList(array, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, (String)null, -4, rest);
      }
      rest = pair.getCdr();
      final Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      }
      catch (ClassCastException ex2) {
        throw new WrongType(ex2, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence charSequence;
    try {
      charSequence = (CharSequence)joined;
    }
    catch (ClassCastException ex3) {
      throw new WrongType(ex3, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(charSequence);
  }
    
  static Object nullValue() {
    return null;
  }
    
  /**
   * Returns the static form, which is null until $define sets it; this is the parent source for
   * TableArrangement1.
   */
  static Screen1 getForm() {
    return Screen1.Screen1;
  }
    
  /**
   * Puts Label1 in column 1, row 0, bold, with typeface value 3. Label1 shows latitude beside the
   * Latitude: caption that Label3 places in column 0, row 0.
   */
  static Object configureLabel1() throws Throwable {
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label1Name), Screen1.columnProperty, Screen1.oneValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label1Name), Screen1.fontBoldProperty, Boolean.TRUE, Screen1.booleanType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label1Name), Screen1.fontTypefaceProperty, Screen1.fontTypefaceValue, Screen1.numberType);
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label1Name), Screen1.rowProperty, Screen1.zeroValue, Screen1.numberType);
  }
    
  /**
   * Same settings as configureLabel1, used as the queued setup thunk instead of the REPL one.
   */
  static Object configureLabel1Deferred() throws Throwable {
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label1Name), Screen1.columnProperty, Screen1.oneValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label1Name), Screen1.fontBoldProperty, Boolean.TRUE, Screen1.booleanType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label1Name), Screen1.fontTypefaceProperty, Screen1.fontTypefaceValue, Screen1.numberType);
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label1Name), Screen1.rowProperty, Screen1.zeroValue, Screen1.numberType);
  }
    
  /**
   * Parent getter for Label1; it gives null if forced before $define has filled the field.
   */
  TableArrangement getTableArrangement1() {
    return this.TableArrangement1;
  }
    
  /**
   * Same as Label1's setup but in row 1, beside the Longitude: caption in Label4.
   */
  static Object configureLabel2() throws Throwable {
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label2Name), Screen1.columnProperty, Screen1.oneValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label2Name), Screen1.fontBoldProperty, Boolean.TRUE, Screen1.booleanType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label2Name), Screen1.fontTypefaceProperty, Screen1.fontTypefaceValue, Screen1.numberType);
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label2Name), Screen1.rowProperty, Screen1.oneValue, Screen1.numberType);
  }
    
  /**
   * Queued twin of configureLabel2, with identical settings.
   */
  static Object configureLabel2Deferred() throws Throwable {
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label2Name), Screen1.columnProperty, Screen1.oneValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label2Name), Screen1.fontBoldProperty, Boolean.TRUE, Screen1.booleanType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label2Name), Screen1.fontTypefaceProperty, Screen1.fontTypefaceValue, Screen1.numberType);
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label2Name), Screen1.rowProperty, Screen1.oneValue, Screen1.numberType);
  }
    
  /**
   * Parent getter for Label2.
   */
  TableArrangement getTableArrangement1Deferred() {
    return this.TableArrangement1;
  }
    
  /**
   * Caption cell at column 0, row 0, with text Latitude: and text-alignment value 2.
   */
  static Object configureLabel3() throws Throwable {
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.columnProperty, Screen1.zeroValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.fontTypefaceProperty, Screen1.fontTypefaceValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.rowProperty, Screen1.zeroValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.textProperty, "Latitude:", Screen1.textType);
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.textAlignmentProperty, Screen1.textAlignmentValue, Screen1.numberType);
  }
    
  /**
   * Queued twin of configureLabel3, with identical settings.
   */
  static Object configureLabel3Deferred() throws Throwable {
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.columnProperty, Screen1.zeroValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.fontTypefaceProperty, Screen1.fontTypefaceValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.rowProperty, Screen1.zeroValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.textProperty, "Latitude:", Screen1.textType);
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label3Name), Screen1.textAlignmentProperty, Screen1.textAlignmentValue, Screen1.numberType);
  }
    
  /**
   * Parent getter for Label3.
   */
  TableArrangement getTableArrangement1Second() {
    return this.TableArrangement1;
  }
    
  /**
   * Caption cell at column 0, row 1, with text Longitude:, beside Label2.
   */
  static Object configureLabel4() throws Throwable {
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.columnProperty, Screen1.zeroValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.fontTypefaceProperty, Screen1.fontTypefaceValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.rowProperty, Screen1.oneValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.textProperty, "Longitude:", Screen1.textType);
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.textAlignmentProperty, Screen1.textAlignmentValue, Screen1.numberType);
  }
    
  /**
   * Queued twin of configureLabel4, with identical settings.
   */
  static Object configureLabel4Deferred() throws Throwable {
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.columnProperty, Screen1.zeroValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.fontTypefaceProperty, Screen1.fontTypefaceValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.rowProperty, Screen1.oneValue, Screen1.numberType);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.textProperty, "Longitude:", Screen1.textType);
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label4Name), Screen1.textAlignmentProperty, Screen1.textAlignmentValue, Screen1.numberType);
  }
    
  /**
   * Parent getter for Label4.
   */
  TableArrangement getTableArrangement1Third() {
    return this.TableArrangement1;
  }
    
  /**
   * Parent source for LocationSensor1, which is null until $define sets the static form.
   */
  static Screen1 getFormDeferred() {
    return Screen1.Screen1;
  }
    
  /**
   * Sanitizes the three event arguments, then reads Latitude and Longitude reflectively from the
   * LocationSensor1 component. It writes them, sanitized, as the text of Label1 and Label2. All
   * three components are found by name, so they must already be bound in the form environment.
   */
  public Object LocationSensor1$LocationChanged(final Object o, final Object o2, final Object o3) throws Throwable {
    runtime.sanitizeComponentData(o);
    runtime.sanitizeComponentData(o2);
    runtime.sanitizeComponentData(o3);
    runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label1Name), Screen1.textProperty, runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(Screen1.locationSensor1Name), Screen1.latitudeSymbol)), Screen1.textType);
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.label2Name), Screen1.textProperty, runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(Screen1.locationSensor1Name), Screen1.longitudeSymbol)), Screen1.textType);
  }
    
  /**
   * Thunk queued by run() outside a REPL session; it sets the screen title to Simple GPS.
   */
  static Object setTitle() throws Throwable {
    return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.screenName), Screen1.titleProperty, "Simple GPS", Screen1.textType);
  }
    
  /**
   * Single-argument lookup used by dispatchEvent and processException; an unbound name yields #f.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
    
  /**
   * Runs the setup with its output discarded by swapping in VoidConsumer. Any throwable is
   * captured, then handed with the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    final CallContext instance = CallContext.getInstance();
    final Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable t;
    try {
      this.run(instance);
      t = null;
    }
    catch (Throwable caught) {
      t = caught;
    }
    ModuleBody.runCleanup(instance, t, consumer);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T)thrown;
  }
}
