/*
 * Carries one list of dictionary-style entries, each holding an id string, a name and a selection
 * flag. The outer getter and setter only store and return the list reference, so nothing here
 * copies, filters or checks it, and it is null until set.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class ProductTypeResponse extends CommonResponse {

    private List<DictlistBean> dictlist;

    public List<DictlistBean> getDictlist() {
        return dictlist;
    }

    public void setDictlist(List<DictlistBean> dictlist) {
        this.dictlist = dictlist;
    }

    public static class DictlistBean {
        private String data_id;
        private String dict_name;
        /**
         * Starts false on every new entry; only setIs_select changes it, and no other member here
         * reads or resets it.
         */
        private boolean is_select = false;

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }
    }
}
