package pelraVia.seModemLock.placementArgumentCon;

// The neutral button's listener.
class ConfirmClickListener extends DialogChoiceListener {
    final NeutralButtonAction action;

    ConfirmClickListener(NeutralButtonAction action) {
        this.action = action;
    }
}
