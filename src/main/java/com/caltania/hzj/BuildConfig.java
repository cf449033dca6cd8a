package com.caltania.hzj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.caltania.hzj";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String ROOT_URL = System.getProperty("hzj.root_url", "https://203.0.113.10:8881/");
}
