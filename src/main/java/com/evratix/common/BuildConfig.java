package com.evratix.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evratix.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1021;
  public static final String VERSION_NAME = "1.0.21";
  public static final boolean USE_MUSIC = true;
  public static final boolean USE_TOLL = true;
  public static final boolean USE_ADVERT = true;
  public static final boolean USE_LOG = true;
  public static final boolean USE_CANARY = false;
  public static final boolean USE_LOCAL_USER = true;
  public static final boolean USE_DOMAIN_SWITCH = false;
}
