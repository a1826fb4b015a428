package pelraVia.seModemLock.placementArgumentCon;

class DialogTitleRunnable implements Runnable {
    final String title;

    DialogTitleRunnable(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        marshalSnaDec.prepareDialog();
        marshalSnaDec.dialogBuilder.setTitle(title);
    }
}
