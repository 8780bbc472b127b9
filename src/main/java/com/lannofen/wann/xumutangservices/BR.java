/*
 * Holds a single public constant, _all, whose value is zero.
 */
package com.lannofen.wann.xumutangservices;

public class BR {
  public static final int _all = 0;
}
