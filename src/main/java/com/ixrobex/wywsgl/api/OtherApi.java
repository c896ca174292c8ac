/*
 * Declares two calls to "api/". open sends a, m, clientDevice and uid in the query string. center
 * sends userName there but posts password as a form field, so the password travels in the body
 * rather than the URL.
 */
package com.ixrobex.wywsgl.api;

import com.ixrobex.wywsgl.model.BaseList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OtherApi {
    @POST("api/")
    Observable<BaseList> open(@Query("a") String a, @Query("m") String m,
                              @Query("clientDevice") String clientDevice, @Query("uid") String uid);
    @FormUrlEncoded
    @POST("api/")
    Observable<BaseList> center(@Query("a") String a, @Query("m") String m,
                              @Query("userName") String userName, @Field("password") String password);
}
