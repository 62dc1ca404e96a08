// Stand-in for the App Inventor extension Actionbar: a title and a Menu button that raises ClickButtonMenu.
package extension;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.*;

public class Actionbar implements Component {
    private final Form form;
    private final LinearLayout bar;
    private final TextView title;

    public Actionbar(Form form) {
        this.form = form;
        bar = new LinearLayout(form);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(form);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button menu = new Button(form);
        menu.setText("Menu");
        menu.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "ClickButtonMenu"));
        bar.addView(menu);
        form.add(bar);
    }

    public Form getForm() {
        return form;
    }

    public void Title(String text) {
        title.setText(text);
    }

    public void BackgroundColor(int argb) {
        bar.setBackgroundColor(argb);
    }

    public void TextColor(int argb) {
        title.setTextColor(argb);
    }

    public void FontSize(float size) {
        title.setTextSize(size);
    }
}
