/*
 * Declares one multipart POST to index.php with a, m and company_id in the query string and one
 * prebuilt file part, answered as CardList.
 */
package com.ixrobex.wywsgl.api;

import com.ixrobex.wywsgl.model.CardList;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface CardApi {
    @Multipart
    @POST("index.php")
    Observable<CardList> card(@Query("a") String a, @Query("m") String m, @Query("company_id") String company_id,
                                @Part MultipartBody.Part upload);
}
