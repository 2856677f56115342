// Stand-in for the component runtime's Component: what a form's blocks can find by name.
package com.google.devtools.simple.runtime.components;

public interface Component {
  /** Runs once the form has made and configured all its components; most have nothing to start. */
  default void Initialize() {
  }
}
