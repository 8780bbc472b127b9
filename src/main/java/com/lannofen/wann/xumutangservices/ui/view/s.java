package com.lannofen.wann.xumutangservices.ui.view;

/**
 * Declares no fields, constructors or methods; only the implicit default constructor exists.
 */
public class s {

}
