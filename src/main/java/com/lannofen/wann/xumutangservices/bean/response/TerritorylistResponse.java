/*
 * Lists fields of expertise grouped by category for a picker. rMap is a list of groups, each with
 * a dictName heading and its entries, and each entry pairs a data_id with a dict_name. Each entry
 * also carries two app-side fields that hold the picker's state.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** Fields of expertise grouped by category; rMap is a JSON array. */
public class TerritorylistResponse extends CommonResponse {

    private List<RMapBean> rMap;

    public List<RMapBean> getRMap() {
        return rMap;
    }

    public void setRMap(List<RMapBean> rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        /**
         * dictName is camelCase here while the entries use dict_name. Each must match its own JSON
         * key, so neither can be renamed to match the other.
         */
        private String dictName;
        private List<ListBean> list;

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String data_id;
            private String dict_name;

            /** Chosen on screen; set by the app, not in the JSON. */
            private boolean select;

            /** How many fields are chosen in all; set by the app, not in the JSON. */
            private int num;

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getDict_name() {
                return dict_name;
            }

            public void setDict_name(String dict_name) {
                this.dict_name = dict_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * num reads 0 and select reads false on each entry as received, so nothing shows as
             * chosen until the app sets them.
             */
            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
