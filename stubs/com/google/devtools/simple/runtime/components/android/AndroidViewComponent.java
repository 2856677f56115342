// Stand-in for the component runtime's AndroidViewComponent: a component shown as an Android view
// in its container, at the Column and Row that a table arrangement places it by (-1: not set).
package com.google.devtools.simple.runtime.components.android;

import android.view.View;
import com.google.devtools.simple.runtime.components.Component;

public abstract class AndroidViewComponent implements Component {
  final ComponentContainer container;
  int column = -1;
  int row = -1;

  AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  public void Column(int column) {
    this.column = column;
    container.$add(this);
  }

  public void Row(int row) {
    this.row = row;
    container.$add(this);
  }
}
