/*
 * Checks Screen1 under Robolectric through Launcher's helpers: the built layout, label updates
 * from fixes, event routing through EventDispatcher, the error alert and its end-application
 * button, the REPL build and failure report, and the Procedure fields that expose the form
 * environment.
 */
package valvadex.ai_ab5602.simplegps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Both value labels are empty right after the build, so each row ends in the separator followed
   * by nothing.
   */
  private static final List<String> EMPTY_ROWS = Arrays.asList("Latitude: | ", "Longitude: | ");

  private static TextView text(Screen1 screen, String name) {
    // Finds a component by its bound name and returns its view; a name bound to anything but a
    // Label throws ClassCastException.
    return (TextView) ((com.google.devtools.simple.runtime.components.android.Label)
        screen.lookupInFormEnvironment(SimpleSymbol.valueOf(name))).getView();
  }

  /** Title, captions and value labels in their cells, with the properties their configure methods give. */
  private static void assertBuilt(Screen1 screen) {
    assertEquals("Simple GPS", screen.getTitle().toString());
    assertEquals(EMPTY_ROWS, Launcher.rows(screen));
    // A label's view sits in a TableRow, whose parent is the TableLayout.
    TableLayout table = (TableLayout) text(screen, "Label1").getParent().getParent();
    // Expected grid by name: captions Label3 and Label4 in column 0, value labels Label1 and
    // Label2 in column 1, with latitude in row 0 and longitude in row 1.
    String[][] cells = {{"Label3", "Label1"}, {"Label4", "Label2"}};
    for (int r = 0; r < 2; r++) {
      for (int c = 0; c < 2; c++) {
        // assertSame, so each cell must hold the label's own view, not another view with the same
        // text.
        assertSame(text(screen, cells[r][c]), ((TableRow) table.getChildAt(r)).getChildAt(c));
      }
      TextView caption = text(screen, cells[r][0]);
      assertSame(Typeface.MONOSPACE, caption.getTypeface());
      // Only the horizontal part is compared, so any vertical gravity the caption also carries
      // does not matter.
      assertEquals(Gravity.RIGHT, caption.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      // Value labels must be bold monospace, while captions, checked just above, are plain
      // monospace.
      assertEquals(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), text(screen, cells[r][1]).getTypeface());
    }
  }

  @Test
  public void opensWithTitleAndTable() {
    assertBuilt(Launcher.open());
  }

  @Test
  public void eachFixFillsTheLabels() {
    Screen1 screen = Launcher.open();
    Launcher.sendFix(51.5074, -0.1278);
    assertEquals(Arrays.asList("Latitude: | 51.5074", "Longitude: | -0.1278"), Launcher.rows(screen));
    // A second fix must overwrite the first fix's values rather than add rows.
    Launcher.sendFix(-33.8688, 151.2093);
    assertEquals(Arrays.asList("Latitude: | -33.8688", "Longitude: | 151.2093"), Launcher.rows(screen));
  }

  @Test
  public void dispatchEventDropsOtherObjectsAndUnregistersUnboundNames() throws Throwable {
    Screen1 screen = Launcher.open();
    Object stranger = new Object();
    // The first dispatch comes from an object the form does not know, while "Ghost" is still
    // unbound. The table staying empty shows that nothing was applied.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "LocationChanged");
    EventDispatcher.dispatchEvent(stranger, "LocationChanged", 1.0, 2.0, 0.0);
    assertEquals(EMPTY_ROWS, Launcher.rows(screen));

    List<Object[]> calls = new ArrayList<>();
    // Binds Ghost to the sender and puts a recording handler under its full event name. If the
    // registration were still in place, the next dispatch could reach the handler, so the empty
    // list shows the first dispatch dropped it.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), stranger);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$LocationChanged"), Procedure.make("record", 3, 3, calls::add));
    EventDispatcher.dispatchEvent(stranger, "LocationChanged", 1.0, 2.0, 0.0);
    assertTrue(calls.isEmpty());
  }

  private static void assertAlert(String title, String message) {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(title, shadowOf(alert).getTitle().toString());
    assertEquals(message, shadowOf(alert).getMessage().toString());
  }

  @Test
  public void failingHandlersShowTheAlertThatEndsTheApp() {
    Screen1 screen = Launcher.open();
    // Rebinding Label1 to a plain string makes the handler's component lookup fail, since
    // lookupAndVerifyComponent accepts only Component values.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Label1"), "not a component");
    Launcher.sendFix(1.5, 2.5);
    assertAlert("Component Not Found", "There is no component named Label1");

    // Fires LocationChanged with two arguments where the handler takes three, so the call fails
    // its arity check and the generic Runtime Error alert shows.
    EventDispatcher.dispatchEvent(screen.LocationSensor1, "LocationChanged", 1.0, 2.0);
    assertAlert("Runtime Error", "call to '#<procedure LocationSensor1$LocationChanged>' has 2 arguments, it takes 3");

    // The latest alert is the second one. Its positive button finishes the form, through
    // RuntimeErrorAlert's click listener.
    TextView button = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE);
    assertEquals("End Application", button.getText().toString());
    button.performClick();
    // Runs anything the click queued on the main looper before isFinishing is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void replBuildsTheSameScreenAndReportsFailures() {
    PrintStream out = System.out;
    // Set before open so the screen is built along its REPL path. The finally block resets it,
    // since otherwise the flag would stay set for later tests on this thread.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
    try {
      Screen1 screen = Launcher.open();
      assertBuilt(screen);
      Launcher.sendFix(51.5074, -0.1278);
      assertEquals(Arrays.asList("Latitude: | 51.5074", "Longitude: | -0.1278"), Launcher.rows(screen));

      ByteArrayOutputStream report = new ByteArrayOutputStream();
      // Captures standard output, where the REPL failure report is printed; the original stream is
      // restored in finally.
      System.setOut(new PrintStream(report, true));
      // With repl bound, the error must show as a toast and as a report framed by the runtime's
      // markers: "<<", "Problem", "#", block id 0, ":", "FAILURE", "=", the message "boom", then
      // ">>".
      screen.addToFormEnvironment(SimpleSymbol.valueOf("repl"), Boolean.TRUE);
      screen.processException(new YailRuntimeError("boom", "Test"));
      assertEquals("boom", ShadowToast.getTextOfLatestToast());
      assertEquals("<<Problem#0:FAILURE=boom>>", report.toString());
    } finally {
      System.setOut(out);
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    }
  }

  @Test
  public void formProceduresApplyThroughTheirFields() throws Throwable {
    Screen1 screen = Launcher.open();
    SimpleSymbol name = SimpleSymbol.valueOf("answer");
    // The environment procedures take symbols, so binding under a String throws WrongType, as
    // checked below.
    screen.addToFormEnvironmentMethod.apply2(name, 42);
    assertEquals(42, screen.lookupInFormEnvironmentMethod.apply1(name));
    // The two-argument lookup returns the given default for an unbound name instead of failing.
    assertEquals("none", screen.lookupInFormEnvironmentMethod.apply2(SimpleSymbol.valueOf("unbound"), "none"));
    assertEquals(Boolean.TRUE, screen.isBoundInFormEnvironmentMethod.apply1(name));
    assertThrows(WrongType.class, () -> screen.addToFormEnvironmentMethod.apply2("answer", 42));
    // The handler lookup takes the component and event names as strings and must return the very
    // Procedure held in locationChangedMethod.
    assertSame(screen.locationChangedMethod, screen.lookupHandlerMethod.apply2("LocationSensor1", "LocationChanged"));

    // An exception that is not a YailRuntimeError goes to the Runtime Error alert with its own
    // message. The screen stays open until the button is clicked, as the final isFinishing check
    // confirms.
    screen.processExceptionMethod.apply1(new IllegalStateException("bad"));
    assertAlert("Runtime Error", "bad");

    // Label1 and Text join into the interned symbol Label1Text, so assertSame holds; a String part
    // throws WrongType.
    assertSame(SimpleSymbol.valueOf("Label1Text"), Screen1.symbolAppend(new Object[] {SimpleSymbol.valueOf("Label1"), SimpleSymbol.valueOf("Text")}));
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {SimpleSymbol.valueOf("Label1"), "Text"}));
    assertFalse(screen.isFinishing());
  }
}
