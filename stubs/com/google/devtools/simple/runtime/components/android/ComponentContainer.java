// Stand-in for the component runtime's ComponentContainer: the form or an arrangement that
// components are made in.
package com.google.devtools.simple.runtime.components.android;

public interface ComponentContainer {
  Form $form();

  /** Shows the component in this container, where its properties place it; called again when they change. */
  void $add(AndroidViewComponent component);
}
