/*
 * Declares an empty public class with no fields or methods.
 */
package com.lannofen.wann.xumutangservices;

public class DataBindingInfo {
}
