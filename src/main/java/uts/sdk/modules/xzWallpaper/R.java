package uts.sdk.modules.xzWallpaper;

public final class R {

  private R() {} // prevent instantiation

}
