package com.cyrinix.littlearcher;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
