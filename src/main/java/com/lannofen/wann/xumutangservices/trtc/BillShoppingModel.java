/*
 * Holds a model's id and name; toString supplies the spinner label.
 */
package com.lannofen.wann.xumutangservices.trtc;

public class BillShoppingModel {

    public String model_id;
    public String model_name;

    // 然后重写一下toString方法
    @Override
    public String toString() {
        return model_name;
    }
}
