/*
 * Returns past search entries as a list under rMap, and each entry carries only its text in
 * disease.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * Past entries matching the search; rMap is a JSON array. disease holds the entry's text whatever
 * the searched type.
 */
public class SpecialistHistoryResponse extends CommonResponse {

    /**
     * Here rMap is a list, unlike the object-shaped rMap in other responses. It is null when the
     * key is absent.
     */
    private List<RMapDTO> rMap;

    public List<RMapDTO> getRMap() {
        return rMap;
    }

    public void setRMap(List<RMapDTO> rMap) {
        this.rMap = rMap;
    }

    public static class RMapDTO {
        private String disease;

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }
    }
}
