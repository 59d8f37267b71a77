package co.zennorex.jobs.n;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.zennorex.jobs.n";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 191010506;
  public static final String VERSION_NAME = "1.1.5(6)";
  public static final String BASE_URL = "https://cmsapi.sample-company.example";
  public static final String BASE_URL_JOB_LANDING = "https://api.sample-company.example";
  public static final String URL_FOR_OTP = "https://hr.sample-company.example/integration";
}
