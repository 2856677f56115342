/*
 * Drives the Screen1 activity under Robolectric as a scripted run. open builds the activity
 * through its full lifecycle. sendFix hands a location to the shadowed location manager, then
 * drains the main looper so the screen's handler has run before anything is read. rows reads the
 * table arrangement's cells back as text. Screen1Test reuses open, sendFix and rows, so its
 * expected strings follow the format that rows produces.
 */
package valvadex.ai_ab5602.simplegps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.devtools.simple.runtime.components.android.TableArrangement;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts Screen1 as Android starts the launcher activity, hands each fix of -Dfixes="lat,lon;lat,lon"
 * to the location service as a GPS fix, and prints the title and the table's rows after the start
 * and after each fix. Run it with: mvn test -Dtest=Launcher -Dfixes="51.5074,-0.1278"
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  @Test
  public void start() {
    Screen1 screen = open();
    print(screen);
    // Fixes are split on ";" and blank entries are skipped, so "1,2;;3,4" sends two fixes and
    // prints the table three times.
    for (String fix : System.getProperty("fixes", "").split(";")) {
      if (!fix.isBlank()) {
        String[] position = fix.split(",");
        // Each fix needs both parts. "51.5" alone throws ArrayIndexOutOfBoundsException, and a
        // part that is not a number throws NumberFormatException; either fails the test. Parts
        // after the second comma are ignored.
        sendFix(Double.parseDouble(position[0].trim()), Double.parseDouble(position[1].trim()));
        print(screen);
      }
    }
  }

  /** Starts Screen1, the location permission granted as its user would. */
  static Screen1 open() {
    // The permission is granted before setup, so it already holds when setup builds the screen and
    // its location sensor asks for updates.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // setup runs the lifecycle through create and resume, so the form's onCreate has built every
    // component before the screen is returned.
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  static void sendFix(double latitude, double longitude) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(System.currentTimeMillis());
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(manager).simulateLocation(location);
    // Delivery to listeners can be queued on the main looper; idling it makes the handler's label
    // updates visible before this returns.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The table's rows, each as its cells' texts joined by " | ". */
  static List<String> rows(Screen1 screen) {
    // The cast assumes the form binds this name to the table arrangement.
    TableArrangement arrangement = (TableArrangement) screen.lookupInFormEnvironment(SimpleSymbol.valueOf("TableArrangement1"));
    TableLayout table = (TableLayout) arrangement.getView();
    List<String> rows = new ArrayList<>();
    for (int r = 0; r < table.getChildCount(); r++) {
      TableRow row = (TableRow) table.getChildAt(r);
      List<String> cells = new ArrayList<>();
      for (int c = 0; c < row.getChildCount(); c++) {
        // Every cell must be a TextView. A row holding "Latitude:" in cell 0 and "51.5074" in cell
        // 1 becomes "Latitude: | 51.5074".
        cells.add(((TextView) row.getChildAt(c)).getText().toString());
      }
      rows.add(String.join(" | ", cells));
    }
    return rows;
  }

  private static void print(Screen1 screen) {
    System.out.println(screen.getTitle());
    rows(screen).forEach(System.out::println);
  }
}
