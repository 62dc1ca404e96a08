// Stand-in for App Inventor's runtime: a button; a tap raises Click.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;

public class Button implements Component {
    private final Form form;
    private final android.widget.Button view;

    /**
     * Unlike App Inventor's Button, which takes a ComponentContainer, this stub always adds to the
     * form.
     */
    public Button(Form form) {
        this.form = form;
        view = new android.widget.Button(form);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        form.add(view);
    }

    public Form getForm() {
        return form;
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundTintList(ColorStateList.valueOf(argb));
    }

    public void TextColor(int argb) {
        view.setTextColor(argb);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }
}
