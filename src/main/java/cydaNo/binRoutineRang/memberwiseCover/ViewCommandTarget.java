/*
 * Operations a view host carries out for the engine, each on the view named by an integer id, plus
 * onGlobalMessage, which takes no id.
 */
package cydaNo.binRoutineRang.memberwiseCover;

// The target of the engine's id-based view commands (see WeakMessageHandler).
interface ViewCommandTarget {
    void createView(int id);

    void removeView(int id);

    void setViewText(int id, int option, String text);

    /**
     * Bounds are given as four edge coordinates rather than a position and a size.
     */
    void setViewBounds(int id, int left, int top, int right, int bottom);

    void showView(int id);

    void hideView(int id);

    void focusView(int id);

    void clearViewFocus(int id);

    void setViewOption(int id, int option);

    void setViewEnabled(int id, boolean enabled);

    void refreshView(int id);

    void setViewFlag(int id, boolean flag);

    void setViewSize(int id, boolean flag, int width, int height);

    void onGlobalMessage();
}
