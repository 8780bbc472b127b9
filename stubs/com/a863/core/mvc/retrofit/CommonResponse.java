// Stand-in for the maker's core library class com.a863.core.mvc.retrofit.CommonResponse (server envelope).
package com.a863.core.mvc.retrofit;

import java.io.Serializable;

/**
 * The envelope every server answer carries: code 0 success, 401 token invalid, anything else a
 * business error whose msg is shown to the user.
 */
public class CommonResponse implements Serializable {
    public int code;
    public String msg;
}
