package cydaNo.binRoutineRang.memberwiseCover;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

// The registry of the engine's edit fields: by id, in one container over the game.
class EditFieldRegistry {
    static final String TAG = EditFieldRegistry.class.getSimpleName();
    static String eventTag = TAG;
    static Context context;
    static ViewGroup editContainer;
    static final Map<Integer, EditField> editFields = new HashMap<>();
    static EditHost host;
    static final EditState editState = new EditState();

    static int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static void removeField(int id) {
        EditField field = editFields.remove(id);
        if (field != null) {
            editContainer.removeView(field);
        }
    }

    // Whether a field is being edited.
    static class EditState {
        boolean editing;

        void setEditing(boolean value) {
            editing = value;
        }
    }
}
