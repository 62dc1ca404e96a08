/*
 * Starts a fresh Main under Robolectric for each test and checks it through what the window shows:
 * the texts of visible text views in layout order, taps by text, and the latest AlertDialog. The
 * helpers are shared with MainLauncher. The tests first follow a user's paths through buttons,
 * menu, sidebar and back press, then call the form's table and event dispatch directly.
 */
package com.js9780289746.Pray_To_Praise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The screen's jobs, as its host starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Starts with a comma so it can be appended straight after Menu in an expected list.
     */
    static final String SECTIONS = ", Morning Prayer, Evening Prayer, Praise, Thanksgiving";
    /**
     * JUnit makes a new instance for each test, so each test gets its own started activity.
     */
    final Main main = Robolectric.buildActivity(Main.class).setup().get();
    final View screen = main.getWindow().getDecorView();

    /** The text views that view shows, in order. */
    static List<TextView> shown(View view, List<TextView> out) {
        // isShown is false for any view under a hidden parent, so the closed sidebar's rows are
        // left out.
        if (view instanceof TextView && view.isShown()) {
            out.add((TextView) view);
        }
        // Depth-first, parent before children, which matches layout order: the bar, then the
        // sidebar rows, then the buttons.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static String texts(View root) {
        return shown(root, new ArrayList<>()).stream().map(TextView::getText).toList().toString();
    }

    static View dialog() {
        // Throws NullPointerException if no dialog has been shown yet.
        return ShadowAlertDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the first view under root that shows text. */
    static void tap(View root, String text) {
        // Throws NoSuchElementException when no shown view has the text. With the sidebar open,
        // its row comes before the button of the same name.
        shown(root, new ArrayList<>()).stream().filter(view -> view.getText().toString().equals(text)).findFirst().get().performClick();
        // Runs the tasks queued on the main looper so that the click's dialog or layout change is
        // done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsBarAndSectionButtons() {
        // Only the buttons show the sections here, because the sidebar rows stay hidden until Menu
        // is tapped.
        assertEquals("[Pray To Praise, Menu" + SECTIONS + "]", texts(screen));
    }

    @Test
    public void buttonsShowTheirSection() {
        List<?> sections = (List<?>) Main.lambda4(), prayers = (List<?>) Main.lambda6();
        for (int n = 0; n < 4; n++) {
            tap(screen, (String) sections.get(n));
            // A message dialog's texts read title, message, button, so section n, prayer n, Amen.
            assertEquals(List.of(sections.get(n), prayers.get(n), "Amen").toString(), texts(dialog()));
        }
    }

    @Test
    public void menuOpensSidebarWhoseRowsHideItAndShowTheirSection() {
        tap(screen, "Menu");
        // Sections now appear twice: the opened sidebar rows followed by the buttons.
        assertEquals("[Pray To Praise, Menu" + SECTIONS + SECTIONS + "]", texts(screen));
        // Hits the sidebar row, which comes first, so AfterSelecting carries index 4 and the
        // sidebar closes again.
        tap(screen, "Thanksgiving");
        assertEquals("[Pray To Praise, Menu" + SECTIONS + "]", texts(screen));
        assertEquals("[Thanksgiving, Thank you, Lord, for every gift, great and small., Amen]", texts(dialog()));
    }

    @Test
    public void backPressedAsksAndOnlyYesCloses() {
        main.onBackPressed();
        assertEquals("[Exit, Do you want to leave Pray To Praise?, No, Yes]", texts(dialog()));
        tap(dialog(), "No");
        // No reaches Notifier1$AfterChoosing but changes nothing, so the screen keeps running.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        tap(dialog(), "Yes");
        assertTrue(main.isFinishing());
    }

    @Test
    public void formProceduresThroughTheirModuleMethods() throws Throwable {
        Symbol verse = Symbol.valueOf("verse");
        ModuleMethod lookup = main.lookup$Mnin$Mnform$Mnenvironment, bound = main.is$Mnbound$Mnin$Mnform$Mnenvironment;
        // An unbound name gives false with the one-argument lookup, or the given default, 0 here,
        // with the two-argument lookup.
        assertEquals(List.of(false, false, 0), List.of(lookup.applyN(verse), bound.applyN(verse), lookup.applyN(verse, 0)));
        main.add$Mnto$Mnform$Mnenvironment.applyN(verse, "Psalm 23");
        assertEquals(List.of(true, "Psalm 23", "Psalm 23", "Main"),
                List.of(bound.applyN(verse), lookup.applyN(verse), lookup.applyN(verse, 0), main.get$Mnsimple$Mnname.applyN(main)));
        // Replacing sections after start leaves the button texts as they were but changes what
        // show reads: tapping Morning Prayer now titles the dialog Psalms while its prayer stays
        // prayer 1.
        main.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(Symbol.valueOf("sections"), List.of("Psalms"));
        tap(screen, "Morning Prayer");
        assertTrue(texts(dialog()).startsWith("[Psalms, Lord, thank you for this new day."));
        // A frame's match code names the procedure and the argument that it refuses.
        assertEquals("Argument #1 (verse) to 'lookup-in-form-environment' has the wrong type",
                assertThrows(WrongType.class, () -> lookup.applyN("verse")).getMessage());
        // Called through its ModuleMethod, dispatchEvent refuses these arguments, and the message
        // blames the second, the component name.
        assertTrue(assertThrows(WrongType.class, () -> main.dispatchEvent.applyN(main, "Button1", "Click", new Object[0]))
                .getMessage().startsWith("Argument #2 (Button1) to 'dispatchEvent'"));
    }

    @Test
    public void dispatchEventRefusesOthersAndReportsHandlerErrors() {
        // Button1 is not the object bound to Button2, so nothing runs and no dialog appears.
        assertFalse(main.dispatchEvent(main.Button1, "Button2", "Click", new Object[0]));
        assertNull(ShadowAlertDialog.getLatestDialog());
        // Index 5 makes item read position 4 of a four-element list. The exception is caught in
        // dispatchEvent, which still returns true and toasts the message.
        assertTrue(EventDispatcher.dispatchEvent(main.Sidebar1, "AfterSelecting", 5, "Psalms"));
        assertEquals("Index 4 out of bounds for length 4", ShadowToast.getTextOfLatestToast());
        // The screen keeps working after a handler error.
        tap(screen, "Praise");
        assertTrue(texts(dialog()).startsWith("[Praise, Praise the Lord"));
    }
}
