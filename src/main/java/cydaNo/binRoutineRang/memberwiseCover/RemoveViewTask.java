package cydaNo.binRoutineRang.memberwiseCover;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;

class RemoveViewTask implements Runnable {
    final int index;

    RemoveViewTask(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        EditField remove = fuRecCommunication.editFields.get(index);

        if (remove != null) {
            fuRecCommunication.editFields.remove(index);
            fuRecCommunication.editContainer.removeView(remove);
            returnProfilerBackward.roReflectionInf(fuRecCommunication.eventTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-70, new byte[]{}));
        }
    }
}
