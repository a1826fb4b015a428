package sdk.identity.deviceid;

/** Where the device id file lives under external storage; set by DeviceIdManager.getAppDeviceId(Context). */
public class DeviceIdFolder {
    public static String folderPath;
}
