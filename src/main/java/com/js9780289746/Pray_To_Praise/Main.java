/*
 * Builds the Pray To Praise screen and answers its events: four section buttons, an action bar
 * whose Menu button opens a sidebar of the same sections, and a Notifier for the prayer and exit
 * dialogs. run() only queues work. $define() binds the screen under its own name, calls run(),
 * then drains the queues in a fixed order: global lists, then each component with its first
 * property, then event bindings, then the remaining property thunks. form$Mnenvironment ties it
 * together, mapping symbols to the screen, its components and its handler ModuleMethods.
 * EventDispatcher later calls dispatchEvent, which finds the handler under component$event and
 * applies it, and handlers read the global lists by 1-based index through item().
 */
package com.js9780289746.Pray_To_Praise;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import extension.Actionbar;
import extension.Sidebar;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.*;
import java.util.stream.Stream;

/**
 * The screen, as Kawa compiles its blocks: {@link Main$frame} applies each ModuleMethod here.
 */
@SuppressWarnings("all")
public class Main extends Form implements Runnable {
    /**
     * Interned symbols for the screen, the two global lists and the components. Lit0 (Main) is
     * also the container every queued component is built in, and Lit3 to Lit9 must match the
     * public field names that lambda3 fills.
     */
    static final Symbol Lit0 = Symbol.valueOf("Main");
    static final Symbol Lit1 = Symbol.valueOf("sections");
    static final Symbol Lit2 = Symbol.valueOf("prayers");
    static final Symbol Lit3 = Symbol.valueOf("Actionbar1");
    static final Symbol Lit4 = Symbol.valueOf("Sidebar1");
    static final Symbol Lit5 = Symbol.valueOf("Button1");
    static final Symbol Lit6 = Symbol.valueOf("Button2");
    static final Symbol Lit7 = Symbol.valueOf("Button3");
    static final Symbol Lit8 = Symbol.valueOf("Button4");
    static final Symbol Lit9 = Symbol.valueOf("Notifier1");

    /** This screen, set by $define; the static lambdas reach it through here. */
    public static Main Main;

    /**
     * Set by lambda3 through reflection, on the field whose name equals the component's symbol, so
     * each stays null until $define has reached that component.
     */
    public Actionbar Actionbar1;
    public Sidebar Sidebar1;
    public Button Button1, Button2, Button3, Button4;
    public Notifier Notifier1;

    /**
     * Maps each symbol to a value: the screen under Main, each component under its name, and each
     * handler ModuleMethod under component$event. A missing name reads as Boolean.FALSE.
     */
    final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
    /**
     * Holds the values of the global lists sections and prayers, each computed once by its thunk
     * in $define.
     */
    final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
    // Filled by run() and emptied by $define(), in the order they were queued.
    final ArrayDeque<List> components$Mnto$Mncreate = new ArrayDeque<>();
    final ArrayDeque<List> events$Mnto$Mnregister = new ArrayDeque<>();
    final ArrayDeque<List> global$Mnvars$Mnto$Mncreate = new ArrayDeque<>();
    /**
     * Holds the thunks that set design properties once every component exists;
     * addToFormDoAfterCreation casts, so anything but a ModuleMethod fails there.
     */
    final ArrayDeque<ModuleMethod> form$Mndo$Mnafter$Mncreation = new ArrayDeque<>();

    /**
     * Created with the instance, so every ModuleMethod field below can take it in its initializer.
     */
    final Main$frame frame = new Main$frame();

    {
        // Set before any ModuleMethod below can be applied.
        frame.$main = this;
    }

    /**
     * Each ModuleMethod ties frame to a number that selects the code to run. The name, null for
     * the lambdas, is what frame's argument checks put in a WrongType message, as MainTest shows
     * for lookup-in-form-environment.
     */
    public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
    public final ModuleMethod onCreate = new ModuleMethod(frame, 2, "onCreate");
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form");
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment");
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment");
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment");
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events");
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars");
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation");
    public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 13, "send-error");
    public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 14, "process-exception");
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent");
    public final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent");
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler");
    public final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 18, null);
    public final ModuleMethod $define = new ModuleMethod(frame, 19, "$define");
    public final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 20, null);
    public final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 21, null);
    public final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 22, null);
    public final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 23, null);
    /**
     * Handler fields must be named exactly component$event, because lambda5 finds each one with
     * getField on that string, for example Main$BackPressed for the screen's BackPressed event.
     */
    public final ModuleMethod Main$BackPressed = new ModuleMethod(frame, 24, "Main$BackPressed");
    public final ModuleMethod Main$Initialize = new ModuleMethod(frame, 25, "Main$Initialize");
    public final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 26, null);
    public final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 27, null);
    public final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 28, null);
    public final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 29, null);
    public final ModuleMethod lambda$Fn11 = new ModuleMethod(frame, 30, null);
    public final ModuleMethod lambda$Fn12 = new ModuleMethod(frame, 31, null);
    public final ModuleMethod lambda$Fn13 = new ModuleMethod(frame, 32, null);
    public final ModuleMethod lambda$Fn14 = new ModuleMethod(frame, 33, null);
    public final ModuleMethod Button2$Click = new ModuleMethod(frame, 34, "Button2$Click");
    public final ModuleMethod lambda$Fn15 = new ModuleMethod(frame, 35, null);
    public final ModuleMethod lambda$Fn16 = new ModuleMethod(frame, 36, null);
    public final ModuleMethod lambda$Fn17 = new ModuleMethod(frame, 37, null);
    public final ModuleMethod lambda$Fn18 = new ModuleMethod(frame, 38, null);
    public final ModuleMethod Button4$Click = new ModuleMethod(frame, 39, "Button4$Click");
    public final ModuleMethod lambda$Fn19 = new ModuleMethod(frame, 40, null);
    public final ModuleMethod lambda$Fn20 = new ModuleMethod(frame, 41, null);
    public final ModuleMethod Button3$Click = new ModuleMethod(frame, 42, "Button3$Click");
    public final ModuleMethod lambda$Fn21 = new ModuleMethod(frame, 43, null);
    public final ModuleMethod lambda$Fn22 = new ModuleMethod(frame, 44, null);
    public final ModuleMethod Button1$Click = new ModuleMethod(frame, 45, "Button1$Click");
    public final ModuleMethod Notifier1$AfterChoosing = new ModuleMethod(frame, 46, "Notifier1$AfterChoosing");
    public final ModuleMethod lambda$Fn23 = new ModuleMethod(frame, 47, null);
    public final ModuleMethod lambda$Fn24 = new ModuleMethod(frame, 48, null);
    public final ModuleMethod lambda$Fn25 = new ModuleMethod(frame, 49, null);
    public final ModuleMethod lambda$Fn26 = new ModuleMethod(frame, 50, null);
    public final ModuleMethod Actionbar1$ClickButtonMenu = new ModuleMethod(frame, 51, "Actionbar1$ClickButtonMenu");
    public final ModuleMethod Sidebar1$AfterSelecting = new ModuleMethod(frame, 52, "Sidebar1$AfterSelecting");
    public final ModuleMethod lambda$Fn27 = new ModuleMethod(frame, 53, null);
    public final ModuleMethod lambda$Fn28 = new ModuleMethod(frame, 54, null);

    /**
     * dispatchGenericEvent builds generic handler names from this, so a Button component leads to
     * any$Button$Click.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i("Main", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        form$Mnenvironment.put(name, object);
    }

    /**
     * Boolean.FALSE stands for unbound here, and that is what dispatchEvent and
     * dispatchGenericEvent test for.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * A name bound to null gives null, not the default, since getOrDefault falls back only when
     * the key is absent.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return form$Mnenvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister.add(Arrays.asList(componentName, eventName));
    }

    /**
     * Queues an entry (container type name thunk), which lambda3 reads at positions 0 to 3; a
     * thunk of Boolean.FALSE means the component gets no first property.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate.add(Arrays.asList(containerName, componentType, componentName, initThunk));
    }

    public void addToGlobalVars(Object varName, Object initThunk) {
        global$Mnvars$Mnto$Mncreate.add(Arrays.asList(varName, initThunk));
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation.add((ModuleMethod) thunk);
    }

    /**
     * Shows the message as a long toast and logs it; String.valueOf turns a null message into the
     * text null.
     */
    public void sendError(Object message) {
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
        androidLogForm(message);
    }

    /**
     * Logs the whole throwable, then toasts only its message, and the cast means ex must be a
     * Throwable. For example, an index of 5 from the sidebar toasts Index 4 out of bounds for
     * length 4.
     */
    public void processException(Object ex) {
        androidLogForm(ex);
        sendError(((Throwable) ex).getMessage());
    }

    /**
     * Returns false and runs nothing when the handler is unbound or when the object bound to
     * componentName is not the component that raised the event. MainTest passes Button1 with the
     * name Button2 and gets false.
     */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Object handler = lookupHandler(componentName, eventName);
        // Only the component bound to componentName may raise its events.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE) {
            return false;
        }
        // Once a handler is found, the event counts as handled even if the handler throws; the
        // error goes to processException instead of reaching EventDispatcher.
        try {
            ((ModuleMethod) handler).applyN(args);
        } catch (Throwable ex) {
            processException(ex);
        }
        return true;
    }

    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // run() binds no any$ name, so unless one is added later this finds Boolean.FALSE and does
        // nothing.
        Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
        if (handler != Boolean.FALSE) {
            // A generic handler gets the component and notAlreadyHandled ahead of the event's own
            // arguments.
            try {
                ((ModuleMethod) handler).applyN(Stream.concat(Stream.of(component, notAlreadyHandled), Stream.of(args)).toArray());
            } catch (Throwable ex) {
                processException(ex);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Joins the two names with $, so Button1 and Click give Button1$Click, the same string
        // lambda5 used when binding the handler.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Must finish before Initialize or any other event, because it creates the components and
     * binds the handlers that dispatchEvent looks up.
     */
    public void $define() {
        Main = this;
        // Bound before run() so that lambda3 can find the container named Main for each component.
        addToFormEnvironment(Lit0, this);
        try {
            run();
            // Globals come first because the buttons' first-property thunks, run from lambda3,
            // read sections through item().
            for (List var; (var = global$Mnvars$Mnto$Mncreate.poll()) != null; ) {
                addToGlobalVarEnvironment((Symbol) var.get(0), ((ModuleMethod) var.get(1)).applyN());
            }
            for (List info; (info = components$Mnto$Mncreate.poll()) != null; ) {
                lambda$Fn3.applyN(info);
            }
            // Each event is registered here, before Form.onCreate raises Initialize, and that
            // registration is what lets Main$Initialize run at all.
            for (List info; (info = events$Mnto$Mnregister.poll()) != null; ) {
                lambda$Fn5.applyN(info);
            }
            // These run last, so a thunk such as lambda8 can use Actionbar1, and lambda2 styles
            // the screen after everything is in place.
            for (ModuleMethod thunk; (thunk = form$Mndo$Mnafter$Mncreation.poll()) != null; ) {
                thunk.applyN();
            }
        } catch (Throwable ex) {
            processException(ex);
        }
    }

    /** Queues the screen's globals, components, design thunks and events for $define. */
    public void run() {
        // Within each queue, the order of adds is the order of running. Actionbar1 is created
        // first, so its bar sits at the top of the form's vertical layout, followed by the hidden
        // sidebar rows and then Button1 to Button4.
        addToGlobalVars(Lit1, lambda$Fn4);
        addToGlobalVars(Lit2, lambda$Fn6);
        addToFormDoAfterCreation(lambda$Fn2);
        addToComponents(Lit0, Actionbar.class, Lit3, lambda$Fn7);
        addToFormDoAfterCreation(lambda$Fn8);
        addToFormDoAfterCreation(lambda$Fn9);
        addToFormDoAfterCreation(lambda$Fn10);
        addToComponents(Lit0, Sidebar.class, Lit4, lambda$Fn11);
        addToFormDoAfterCreation(lambda$Fn12);
        addToComponents(Lit0, Button.class, Lit5, lambda$Fn13);
        addToFormDoAfterCreation(lambda$Fn14);
        addToFormDoAfterCreation(lambda$Fn15);
        addToFormDoAfterCreation(lambda$Fn16);
        addToComponents(Lit0, Button.class, Lit6, lambda$Fn17);
        addToFormDoAfterCreation(lambda$Fn18);
        addToFormDoAfterCreation(lambda$Fn19);
        addToFormDoAfterCreation(lambda$Fn20);
        addToComponents(Lit0, Button.class, Lit7, lambda$Fn21);
        addToFormDoAfterCreation(lambda$Fn22);
        addToFormDoAfterCreation(lambda$Fn23);
        addToFormDoAfterCreation(lambda$Fn24);
        addToComponents(Lit0, Button.class, Lit8, lambda$Fn25);
        addToFormDoAfterCreation(lambda$Fn26);
        addToFormDoAfterCreation(lambda$Fn27);
        addToFormDoAfterCreation(lambda$Fn28);
        // The Notifier has no view and no first property, so its thunk is Boolean.FALSE.
        addToComponents(Lit0, Notifier.class, Lit9, Boolean.FALSE);
        // Initialize and BackPressed are raised by the screen itself, so their component name is
        // Main.
        addToEvents(Lit0, "Initialize");
        addToEvents(Lit0, "BackPressed");
        addToEvents(Lit5, "Click");
        addToEvents(Lit6, "Click");
        addToEvents(Lit7, "Click");
        addToEvents(Lit8, "Click");
        addToEvents(Lit3, "ClickButtonMenu");
        addToEvents(Lit4, "AfterSelecting");
        addToEvents(Lit9, "AfterChoosing");
    }

    static Object lambda2() {
        Main.Title("Pray To Praise");
        Main.BackgroundColor(0xFFFFF8E1);
        return Values.empty;
    }

    /** Makes one queued component (container type name init-thunk) and binds it by name. */
    static Object lambda3(Object componentInfo) throws Throwable {
        List info = (List) componentInfo;
        Symbol name = (Symbol) info.get(2);
        // The component type needs a public constructor taking a Form. The container name, Main
        // here, is looked up to get that form.
        Object component = ((Class) info.get(1)).getConstructor(Form.class)
                .newInstance(Main.lookupInFormEnvironment((Symbol) info.get(0)));
        Main.addToFormEnvironment(name, component);
        // The field is set before the thunk runs because thunks such as lambda13 reach the
        // component through it. A symbol with no field of that name throws NoSuchFieldException,
        // and $define stops.
        Main.class.getField(name.toString()).set(Main, component);
        if (info.get(3) != Boolean.FALSE) {
            ((ModuleMethod) info.get(3)).applyN();
        }
        return Values.empty;
    }

    /**
     * The global sections list. Its positions 1 to 4 match Button1 to Button4 and the sidebar
     * rows.
     */
    static Object lambda4() {
        return Arrays.asList("Morning Prayer", "Evening Prayer", "Praise", "Thanksgiving");
    }

    /** Binds one queued event's (component-name event-name) handler and registers the event. */
    static Object lambda5(Object eventInfo) throws Throwable {
        List info = (List) eventInfo;
        // Builds the same component$event string that lookupHandler builds later, for example
        // Sidebar1$AfterSelecting.
        String handler = info.get(0) + "$" + info.get(1);
        // Binds the value of the public ModuleMethod field of that name, not a Java method.
        Main.addToFormEnvironment(Symbol.valueOf(handler), Main.class.getField(handler).get(Main));
        EventDispatcher.registerEventForDelegation(Main, info.get(0).toString(), info.get(1).toString());
        return Values.empty;
    }

    /**
     * Prayer n belongs to section n of lambda4, so the two lists must keep the same length and
     * order.
     */
    static Object lambda6() {
        return Arrays.asList(
                "Lord, thank you for this new day. Guide my steps and keep me in your peace.",
                "Lord, thank you for this day. Watch over me and those I love tonight.",
                "Praise the Lord for his goodness and for his love that lasts for ever.",
                "Thank you, Lord, for every gift, great and small.");
    }

    // The design properties, one thunk each.
    static Object lambda7() { Main.Actionbar1.Title("Pray To Praise"); return Values.empty; }
    static Object lambda8() { Main.Actionbar1.BackgroundColor(0xFF3F51B5); return Values.empty; }
    static Object lambda9() { Main.Actionbar1.TextColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda10() { Main.Actionbar1.FontSize(20); return Values.empty; }
    static Object lambda11() { Main.Sidebar1.BackgroundColor(0xFFE8EAF6); return Values.empty; }
    static Object lambda12() { Main.Sidebar1.TextColor(0xFF1A237E); return Values.empty; }
    /**
     * The Text thunks read sections, which works only because $define computes globals before it
     * creates components.
     */
    static Object lambda13() { Main.Button1.Text(item(Lit1, 1)); return Values.empty; }
    static Object lambda14() { Main.Button1.BackgroundColor(0xFFFFCA28); return Values.empty; }
    static Object lambda15() { Main.Button1.TextColor(0xFF000000); return Values.empty; }
    static Object lambda16() { Main.Button1.FontSize(18); return Values.empty; }
    static Object lambda17() { Main.Button2.Text(item(Lit1, 2)); return Values.empty; }
    static Object lambda18() { Main.Button2.BackgroundColor(0xFF3949AB); return Values.empty; }
    static Object lambda19() { Main.Button2.TextColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda20() { Main.Button2.FontSize(18); return Values.empty; }
    static Object lambda21() { Main.Button3.Text(item(Lit1, 3)); return Values.empty; }
    static Object lambda22() { Main.Button3.BackgroundColor(0xFF2E7D32); return Values.empty; }
    static Object lambda23() { Main.Button3.TextColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda24() { Main.Button3.FontSize(18); return Values.empty; }
    static Object lambda25() { Main.Button4.Text(item(Lit1, 4)); return Values.empty; }
    static Object lambda26() { Main.Button4.BackgroundColor(0xFFC2185B); return Values.empty; }
    static Object lambda27() { Main.Button4.TextColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda28() { Main.Button4.FontSize(18); return Values.empty; }

    /** Item n, counted from 1, of the global list var. */
    static String item(Symbol var, int n) {
        // n counts from 1, so show(4) reads index 3. An n of 0 or past the end throws
        // IndexOutOfBoundsException, and a var with no list throws NullPointerException.
        return (String) ((List) Main.global$Mnvar$Mnenvironment.get(var)).get(n - 1);
    }

    /** Shows section n: its prayer, in a dialog titled with its name. */
    Object show(int n) {
        // The message is the prayer, the title is the section, and the single Amen button has no
        // listener, so the dialog raises no event.
        Notifier1.ShowMessageDialog(item(Lit2, n), item(Lit1, n), "Amen");
        return Values.empty;
    }

    public Object Main$Initialize() {
        // Fills the sidebar from the same sections list the buttons use, so row i shows section i.
        Sidebar1.Elements((List) global$Mnvar$Mnenvironment.get(Lit1));
        return Values.empty;
    }

    public Object Main$BackPressed() {
        // The false makes the dialog impossible to dismiss without choosing. The answer comes back
        // through Notifier1$AfterChoosing, and because a handler ran, Form does not close the
        // screen by itself.
        Notifier1.ShowChooseDialog("Do you want to leave Pray To Praise?", "Exit", "Yes", "No", false);
        return Values.empty;
    }

    public Object Button1$Click() {
        return show(1);
    }

    public Object Button2$Click() {
        return show(2);
    }

    public Object Button3$Click() {
        return show(3);
    }

    public Object Button4$Click() {
        return show(4);
    }

    public Object Actionbar1$ClickButtonMenu() {
        // Only makes the sidebar visible; Sidebar hides it again when a row is tapped.
        Sidebar1.Open();
        return Values.empty;
    }

    public Object Sidebar1$AfterSelecting(Object index, Object item) {
        // The index comes from the sidebar, counted from 1, so tapping its Thanksgiving row gives
        // 4 and calls show(4); the item text is not used.
        return show(((Number) index).intValue());
    }

    public Object Notifier1$AfterChoosing(Object choice) {
        // Only the exact text Yes closes the screen. No, or any other choice, leaves it open.
        if ("Yes".equals(choice)) {
            finish();
        }
        return Values.empty;
    }
}
