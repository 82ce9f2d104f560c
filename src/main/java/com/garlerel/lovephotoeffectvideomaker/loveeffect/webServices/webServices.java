/*
 * Retrofit service that POSTs one form field and returns the unparsed response body.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.webServices;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface webServices {
    /**
     * The "." path resolves against the Retrofit base URL, so requests go to that URL.
     */
    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> getInfo(
            @Field("data") String data

    );


}
