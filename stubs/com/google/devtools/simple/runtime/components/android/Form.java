// Stand-in for the component runtime's Form: the activity of a screen. onCreate makes it the
// runtime's current form and builds it with the subclass's $define; its components stand in a
// vertical layout.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.youngandroid.runtime;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    runtime.$Stthis$Mnform$St.set(this);
    try {
      $define();
    } catch (Throwable t) {
      throw new IllegalStateException("the screen could not be built", t);
    }
  }

  public abstract void $define() throws Throwable;

  public void Title(String title) {
    setTitle(title);
  }

  public void callInitialize(Object component) {
    ((Component) component).Initialize();
  }

  /** A toast may show while the screen is not finishing. */
  public boolean toastAllowed() {
    return !isFinishing();
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    if (component.getView().getParent() == null) {
      layout.addView(component.getView());
    }
  }
}
