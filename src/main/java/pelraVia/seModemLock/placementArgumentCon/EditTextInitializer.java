package pelraVia.seModemLock.placementArgumentCon;

import android.widget.EditText;

// The text-input dialog gets its input field.
class EditTextInitializer implements Runnable {
    @Override
    public void run() {
        marshalSnaDec.inputView = new EditText(HostFacade.requireActivity());
        marshalSnaDec.prepareDialog();
        marshalSnaDec.dialogBuilder.setView(marshalSnaDec.inputView);
    }
}
