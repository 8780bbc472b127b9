package com.lannofen.wann.xumutangservices.ui.medicine.adapter;

/**
 * Has no members. Inside MedicineGarbageListAdapter, the nested class of the same name is the one
 * used.
 */
public class MedicineGarbageItemAdapter {
}
