/*
 * Holds two Android permission names as string constants, in a nested permission class.
 */
package com.belrevex.open.fastaccess.channel.impl.youxi7477;

public final class Manifest {
  public static final class permission {
    public static final String INSTALL_PACKAGES="android.permission.INSTALL_PACKAGES";
    public static final String WRITE_APN_SETTINGS="android.permission.WRITE_APN_SETTINGS";
  }
}
