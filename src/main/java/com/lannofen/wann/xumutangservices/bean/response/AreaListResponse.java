/*
 * A response bean whose only addition is list, an untyped array of maps; read values by key and
 * cast them to the JSON type each one holds.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;
import java.util.Map;

/** No screen reads this call yet. list holds its entries as plain JSON objects. */
public class AreaListResponse extends CommonResponse {

    private List<Map<String, Object>> list;

    public List<Map<String, Object>> getList() {
        return list;
    }

    public void setList(List<Map<String, Object>> list) {
        this.list = list;
    }
}
