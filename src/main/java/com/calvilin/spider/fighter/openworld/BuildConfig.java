package com.calvilin.spider.fighter.openworld;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvilin.spider.fighter.openworld";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.26.5";
  public static final int VERSION_CODE = 1705327369;
}
