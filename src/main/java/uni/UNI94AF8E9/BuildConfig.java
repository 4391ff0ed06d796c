package uni.UNI94AF8E9;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNI94AF8E9";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "39344146384539";
  public static final int VERSION_CODE = 151;
  public static final String VERSION_NAME = "1.0.45";
}
