package com.talvemex.telenor.mfs.di.api;

import android.support.v4.g.m;

import com.google.a.k;
import com.google.a.r;
import com.squareup.okhttp.ResponseBody;

import f.c.g_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Converter;
import retrofit.GsonConverterFactory;
import retrofit.Response;

@SuppressWarnings("unused")
public class ApiModule {
    k provideGson(){

        return new r()
                .a("yyyyMMdd'T'HH:mm:ssZ")
                .a();
    }

    Converter.Factory provideConverterFactory(k gson){
        return GsonConverterFactory.create(gson);
    }

    g_2<Response<?>, m<String, String>> provideErrorMapper(){
        return ErrorMapper.getInstance();
    }

    final static class ErrorMapper implements g_2<Response<?>, m<String, String>> {

        /**
         * One stateless instance shared by all callers. The private constructor keeps it the only
         * one.
         */
        private final static ErrorMapper instance = new ErrorMapper();

        private ErrorMapper(){}


        /**
         * Returns the raw type, so callers take an unchecked conversion to the typed mapper.
         */
        static g_2 getInstance() {
            return instance;
        }

        @Override public m<String, String> call(Response<?> response) {
            return parseErrorBody(response);
        }
    }

    // Reads transactionId and message from the error body's "responseMap"; null when absent.
    static m<String,String> parseErrorBody(Response response) {
        if(response != null) {
            ResponseBody body = response.errorBody();
            if (body != null) {

                try {
                    // string() reads the body stream, so a given error body can be parsed only
                    // once.
                    JSONObject error = new JSONObject(body.string());
                    if (error.has("responseMap")) {
                        JSONObject responseMap = error.getJSONObject("responseMap");
                        if (responseMap.has("transactionId")) {
                            // Once transactionId is present, message is required. getString throws
                            // if it is missing, and that ends in a RuntimeException.
                            return new m<>(responseMap.getString("transactionId"), responseMap.getString("message"));
                        }
                    }
                } catch (JSONException | IOException e) {
                    // Malformed JSON or a failed read is rethrown unchecked instead of becoming
                    // null.
                    throw new RuntimeException(e);
                }

            }
        }
        // Also reached for a null response or a missing error body.
        return null;
    }
}
