// Stand-in for the App Inventor extension Sidebar: rows hidden until Open(); tapping row i (from 1)
// hides them and raises AfterSelecting(i, its text).
package extension;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.*;

import java.util.List;

public class Sidebar implements Component {
    private final Form form;
    private final LinearLayout menu;
    private int textColor = 0xFF000000;

    public Sidebar(Form form) {
        this.form = form;
        menu = new LinearLayout(form);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setVisibility(View.GONE);
        form.add(menu);
    }

    public Form getForm() {
        return form;
    }

    public void Elements(List<?> elements) {
        menu.removeAllViews();
        for (Object element : elements) {
            TextView row = new TextView(form);
            row.setText(String.valueOf(element));
            row.setTextColor(textColor);
            row.setPadding(24, 24, 24, 24);
            int index = menu.getChildCount() + 1;
            row.setOnClickListener(v -> {
                menu.setVisibility(View.GONE);
                EventDispatcher.dispatchEvent(this, "AfterSelecting", index, row.getText().toString());
            });
            menu.addView(row);
        }
    }

    public void Open() {
        menu.setVisibility(View.VISIBLE);
    }

    public void BackgroundColor(int argb) {
        menu.setBackgroundColor(argb);
    }

    public void TextColor(int argb) {
        textColor = argb;
        for (int i = 0; i < menu.getChildCount(); i++) {
            ((TextView) menu.getChildAt(i)).setTextColor(argb);
        }
    }
}
