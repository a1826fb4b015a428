package cydaNo.binRoutineRang.memberwiseCover;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The engine's text/progress panel over the game: a label, a message and a progress bar (0..100).
 * Calls come from the engine's thread; the views change on the UI thread.
 */
class UiHelper {
    private final Activity activity;
    private LinearLayout panel;
    private TextView label;
    private TextView message;
    private ProgressBar progressBar;
    private float progress;

    UiHelper(Activity activity) {
        this.activity = activity;
    }

    private LinearLayout getPanel() {
        if (panel == null) {
            panel = new LinearLayout(activity);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            label = new TextView(activity);
            message = new TextView(activity);
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            panel.addView(label);
            panel.addView(message);
            panel.addView(progressBar);
            panel.setVisibility(View.GONE);
            activity.addContentView(panel, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return panel;
    }

    void showPanel() {
        activity.runOnUiThread(() -> getPanel().setVisibility(View.VISIBLE));
    }

    void hidePanel() {
        activity.runOnUiThread(() -> getPanel().setVisibility(View.GONE));
    }

    void setTextColor(int color) {
        activity.runOnUiThread(() -> {
            getPanel();
            label.setTextColor(color);
            message.setTextColor(color);
        });
    }

    void setHintColor(int color) {
        activity.runOnUiThread(() -> {
            getPanel();
            message.setHintTextColor(color);
        });
    }

    void setBackgroundColor(int color) {
        activity.runOnUiThread(() -> getPanel().setBackgroundColor(color));
    }

    void setProgress(float percentage) {
        progress = percentage;
        activity.runOnUiThread(() -> {
            getPanel();
            progressBar.setProgress((int) percentage);
        });
    }

    float getProgress() {
        return progress;
    }

    void setMessage(String text) {
        activity.runOnUiThread(() -> {
            getPanel();
            message.setText(text);
        });
    }

    void setLabel(String text) {
        activity.runOnUiThread(() -> {
            getPanel();
            label.setText(text);
        });
    }

    // Lines the text takes in the given width, with lines of keyH pixels, as many as fit in screenH.
    int layoutText(String text, boolean leftJust, float screenW, float screenH, float keyH) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(keyH);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) screenW)
                .setAlignment(leftJust ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER)
                .build();
        return Math.min(layout.getLineCount(), (int) (screenH / keyH));
    }

    // Hides the soft keyboard.
    void closeInput() {
        activity.runOnUiThread(() -> {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        });
    }

    void pause() {
        closeInput();
    }

    void release() {
        activity.runOnUiThread(() -> {
            if (panel != null && panel.getParent() != null) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            panel = null;
        });
    }

    // Back from a pause: the views show the state kept here.
    void reset() {
        activity.runOnUiThread(() -> {
            getPanel();
            progressBar.setProgress((int) progress);
        });
    }

    void setEnabled(boolean enabled) {
        activity.runOnUiThread(() -> {
            getPanel().setEnabled(enabled);
            message.setEnabled(enabled);
        });
    }
}
