/*
 * Defines one custom permission name, JPUSH_MESSAGE, as a string constant inside permission.
 */
package com.lannofen.wann.xumutangservices;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.lannofen.wann.xumutangservices.permission.JPUSH_MESSAGE";
  }
}
