/*
 * Supplies the JSON pieces of the network layer: a Gson with a fixed date pattern, a Retrofit
 * converter factory that wraps that Gson, and a mapper that turns a failed Retrofit Response into
 * a transactionId and message pair read from its error body. The provider classes beside it call
 * these methods, and the mapper delegates to the static parseErrorBody.
 */
package com.talvemex.telenor.mfs.di.api;

import android.support.v4.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.ResponseBody;


import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Converter;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import rx.functions.Func1;

@SuppressWarnings("unused")
public class ApiModule {
    /**
     * Builds a new Gson on each call, and Date fields are read and written with the given pattern.
     */
    Gson provideGson(){

        return new GsonBuilder()
                .setDateFormat("yyyyMMdd'T'HH:mm:ssZ")
                .create();
    }

    Converter.Factory provideConverterFactory(Gson gson){
        return GsonConverterFactory.create(gson);
    }

    Func1<Response<?>, Pair<String, String>> provideErrorMapper(){
        // Returns the one static ErrorMapper, so every call yields the same object.
        return ErrorMapper.getInstance();
    }

    final static class ErrorMapper implements Func1<Response<?>, Pair<String, String>> {

        private final static ErrorMapper instance = new ErrorMapper();

        private ErrorMapper(){}


        static Func1 getInstance() {
            return instance;
        }

        @Override public Pair<String, String> call(Response<?> response) {
            return parseErrorBody(response);
        }
    }

    // Reads transactionId and message from the error body's "responseMap"; null when absent.
    static Pair<String,String> parseErrorBody(Response response) {
        if(response != null) {
            ResponseBody body = response.errorBody();
            if (body != null) {

                try {
                    // Reads the whole error body into a String; an IOException from that read and
                    // any malformed JSON both surface as a RuntimeException.
                    JSONObject error = new JSONObject(body.string());
                    if (error.has("responseMap")) {
                        JSONObject responseMap = error.getJSONObject("responseMap");
                        if (responseMap.has("transactionId")) {
                            // A responseMap that has transactionId but no message makes getString
                            // throw JSONException, which the catch turns into a RuntimeException.
                            return new Pair<>(responseMap.getString("transactionId"), responseMap.getString("message"));
                        }
                    }
                } catch (JSONException | IOException e) {
                    throw new RuntimeException(e);
                }

            }
        }
        return null;
    }
}
