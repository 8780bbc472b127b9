/*
 * A response bean that adds only an optional list of file URLs to the common response fields.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * Plain acknowledgement used by most write calls. paths is filled only by the image upload
 * (uploadAll), with the stored files' URLs in upload order.
 */
public class AddAddressResponse extends CommonResponse {

    /**
     * Null when the server sends no paths, so check it before reading.
     */
    private List<String> paths;

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
