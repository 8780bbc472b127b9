/*
 * One bean serves two dictionary calls. Both answer with dictlist entries, each pairing an
 * identifier, data_id, with the name to display, dict_name.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** Dictionary entries: animal kinds (animaltypelist) or farm scales (scolelist). */
public class AnimaltypelistResponse extends CommonResponse {

    /**
     * Null if the JSON omits dictlist; an empty list means there are no entries.
     */
    private List<DictlistBean> dictlist;

    public List<DictlistBean> getDictlist() {
        return dictlist;
    }

    public void setDictlist(List<DictlistBean> dictlist) {
        this.dictlist = dictlist;
    }

    public static class DictlistBean {
        /**
         * Entries with the same dict_name are still told apart by this value.
         */
        private String data_id;
        private String dict_name;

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
    }
}
