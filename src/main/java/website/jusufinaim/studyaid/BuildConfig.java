package website.jusufinaim.studyaid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "website.jusufinaim.studyaid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lite";
  public static final int VERSION_CODE = 10300;
  public static final String VERSION_NAME = "1.03.00";
  public static final Boolean LITE_VERSION = true;
}
