// Stand-in for the component runtime's HandlesEventDispatching: what EventDispatcher hands a
// component's events to.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching {
  void dispatchEvent(Object component, String componentName, String eventName, Object[] args);
}
