// Stand-in for App Inventor's runtime: hands a component's events to the handlers its form registered.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class EventDispatcher {
    /** Per form, its (componentName, eventName) pairs. */
    private static final Map<Form, List<String[]>> registry = new WeakHashMap<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        registry.computeIfAbsent(form, f -> new ArrayList<>()).add(new String[] {componentName, eventName});
    }

    /** Offers the event under each name registered for it, then as generic; says if a handler took it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // This stub finds the registry through getForm, where App Inventor's dispatcher asks the
        // component for getDispatchDelegate.
        Form form = component.getForm();
        boolean handled = false;
        for (String[] names : registry.getOrDefault(form, List.of())) {
            if (names[1].equals(eventName)) {
                handled |= form.dispatchEvent(component, names[0], eventName, args);
            }
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
