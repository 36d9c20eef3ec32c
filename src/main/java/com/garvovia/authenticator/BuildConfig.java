package com.garvovia.authenticator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garvovia.authenticator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 53;
  public static final String VERSION_NAME = "1.0.4";
  public static final String PRODUCT_APPLICATION_ID = "com.garvovia.authenticator";
  public static final String PRODUCT_VERSION_NAME = "1.0.4";
}
