package pelraVia.invokePreLevel.endRaServer;

import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class ErrorReportTask2 implements Runnable {
    final String name;
    final String path;
    final String value;

    ErrorReportTask2(String name, String path, String value) {
        this.name = name;
        this.path = path;
        this.value = value;
    }

    @Override
    public void run() {
        String osHome = TextUtils.isEmpty(name) ? "" : name;
        String instanceHome = TextUtils.isEmpty(path) ? "" : path;
        String pluginHome = TextUtils.isEmpty(value) ? "" : value;

        LogUtil.info(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}));
        LogUtil.debug(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}) + osHome);
        LogUtil.debug(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}) + instanceHome);
        LogUtil.debug(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 46, new byte[]{}, new byte[]{}) + pluginHome);
        atomMethod.handlerRaise(osHome, instanceHome, pluginHome);
        LogUtil.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 46));
    }
}
