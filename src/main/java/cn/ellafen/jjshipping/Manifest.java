package cn.ellafen.jjshipping;

/** Permissions required for this application to run. */
public final class Manifest {
  /**
   * Lowercase nested name lets callers write Manifest.permission.JPUSH_MESSAGE, in the Android
   * manifest style.
   */
  public static final class permission {

    /** Used for Push Service */
    public static final String JPUSH_MESSAGE =
        "cn.ellafen.jjshipping.permission.JPUSH_MESSAGE";
  }
}
