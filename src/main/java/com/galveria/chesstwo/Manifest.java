/*
 * Holds one permission name string as a constant.
 */
package com.galveria.chesstwo;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="com.renvano.chess.openadsdk.permission.TT_PANGOLIN";
  }
}
