// Stand-in for the component runtime's EventDispatcher: hands each event a component fires to the
// forms that registered for that component name and event.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
  private static final class Registration {
    final HandlesEventDispatching handler;
    final String componentName;
    final String eventName;

    Registration(HandlesEventDispatching handler, String componentName, String eventName) {
      this.handler = handler;
      this.componentName = componentName;
      this.eventName = eventName;
    }
  }

  private static final List<Registration> registrations = new CopyOnWriteArrayList<>();

  public static void registerEventForDelegation(HandlesEventDispatching handler, String componentName, String eventName) {
    registrations.add(new Registration(handler, componentName, eventName));
  }

  public static void unregisterEventForDelegation(String componentName, String eventName) {
    registrations.removeIf(r -> r.componentName.equals(componentName) && r.eventName.equals(eventName));
  }

  /** The name a form binds the handler of that component's event under. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Hands the event to each handler registered for eventName, with the component name it
   * registered; the handler tells whether that name is this component.
   */
  public static void dispatchEvent(Object component, String eventName, Object... args) {
    for (Registration r : registrations) {
      if (r.eventName.equals(eventName)) {
        r.handler.dispatchEvent(component, r.componentName, eventName, args);
      }
    }
  }
}
