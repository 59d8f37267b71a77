package co.zennorex.jobs.n.shared;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "co.zennorex.jobs.n.shared";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://cmsapi.company.example";

  public static final String BASE_URL_JOB_LANDING = "https://api.company.example";

  public static final String URL_FOR_OTP = "https://portal.example/integration";
}
