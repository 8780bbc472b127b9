/*
 * Answers whether a room is still open. Test it with "1".equals(getExists()), which is false for
 * null or any other value.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/** exists is "1" when the room is still open. */
public class RoomExistsResponse extends CommonResponse {

    private String exists;

    public String getExists() {
        return exists;
    }

    public void setExists(String exists) {
        this.exists = exists;
    }
}
