// Stand-in for the component runtime's TableArrangement: a table in its container, in which each
// child stands in the cell its Column and Row give.
package com.google.devtools.simple.runtime.components.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import java.util.ArrayList;
import java.util.Comparator;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
  private final TableLayout table;
  private final ArrayList<AndroidViewComponent> children = new ArrayList<>();

  public TableArrangement(ComponentContainer container) {
    super(container);
    table = new TableLayout(container.$form());
    container.$add(this);
  }

  @Override
  public View getView() {
    return table;
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  /** Lays the table out again, each child with both Column and Row set in its cell. */
  @Override
  public void $add(AndroidViewComponent component) {
    if (!children.contains(component)) {
      children.add(component);
    }
    children.sort(Comparator.comparingInt(child -> child.column));
    for (int r = 0; r < table.getChildCount(); r++) {
      ((ViewGroup) table.getChildAt(r)).removeAllViews();
    }
    table.removeAllViews();
    for (AndroidViewComponent child : children) {
      if (child.column >= 0 && child.row >= 0) {
        while (table.getChildCount() <= child.row) {
          table.addView(new TableRow($form()));
        }
        ((TableRow) table.getChildAt(child.row)).addView(child.getView(), new TableRow.LayoutParams(child.column));
      }
    }
  }
}
