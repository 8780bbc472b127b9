/*
 * Carries a login session in rMap: the token, the user fields that UserEntity also keeps (id,
 * mobile, type, status), a display name and an avatar. Screens need both type and status to place
 * a user. For example, user_type "5" with status 1 is a passed doctor, while "5" with status 3 is
 * still in review.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/** The user and the session token of a login. Also the answer of saveuserinfo and getMobile. */
public class LoginResponse extends CommonResponse {

    /**
     * Null when the JSON has no rMap, so test it before reading the token.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        /** Sent by every later request as the token header. */
        private String token;
        /**
         * Matches the same-named field of UserEntity, as do mobile, user_type and status, so
         * copying them across is field by field.
         */
        private String userId;
        private String mobile;

        /** "5" doctor, "6" expert, "" not yet certified as either. */
        private String user_type;

        /** 0 failed, 1 passed, 2 not yet certified, 3 in review. */
        private int status;
        private String name;
        /**
         * Avatar URL; it may be null or empty.
         */
        private String head_img;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        /**
         * A primitive int: if the JSON omits status, it reads as 0, the failed code, not 2.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
