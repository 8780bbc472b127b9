package com.lannofen.wann.xumutangservices.ui.medicine.adapter;

/**
 * Unused: MedicineGarbageListAdapter binds its model rows with its own nested class of this name.
 */
public class MedicineGarbageItemAdapter {
}
