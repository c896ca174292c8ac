/*
 * Declares one multipart POST to "api/" carrying a, m, userName, company_id and token as query
 * parameters plus a single file part, answered as CardList.
 */
package com.ixrobex.wywsgl.api;

import com.ixrobex.wywsgl.model.CardList;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface OpenOcrApi {
    @Multipart
    @POST("api/")
    Observable<CardList> openpho(@Query("a") String a, @Query("m") String m, @Query("userName") String userName, @Query("company_id") String company_id,
                                 @Query("token") String token, @Part MultipartBody.Part upload);
}
