package com.lannofen.wann.xumutangservices.ui.view.videotherapy;

/**
 * Declares no fields, constructors or methods; only the implicit default constructor exists.
 */
public class s {

}
