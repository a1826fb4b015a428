/*
 * Looks up an EditField by id in the shared registry and, if one is present, calls changeInputType
 * with the stored state; ids with no field are ignored.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class ViewStateTask implements Runnable {
    final int viewId;
    final int state;

    ViewStateTask(int viewId, int state) {
        this.viewId = viewId;
        this.state = state;
    }

    @Override
    public void run() {
        EditField field = EditFieldRegistry.editFields.get(viewId);

        if (field != null) {
            field.changeInputType(state);
        }
    }
}
