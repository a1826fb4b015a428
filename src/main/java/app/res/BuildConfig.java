package app.res;

public final class BuildConfig {
  public static final boolean DEBUG_ENABLED = false;
  public static final String APP_ID = "com.example.game";
  public static final String CHANNEL = "google";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.0";
}
