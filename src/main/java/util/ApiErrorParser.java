/*
 * Turns an error response into an APIError using the converter registered on the given Retrofit
 * instance, and never returns null.
 */
package util;

import com.fentavex.provider.model.APIError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Reads a failed response's error body into APIError with the Retrofit instance's converter. An
 * unreadable body gives an APIError with an empty message.
 */
public final class ApiErrorParser {
    private ApiErrorParser() {
    }

    public static APIError parse(Response<?> response, Retrofit retrofit) {
        // Taken from the Retrofit instance, so error bodies are parsed the same way as successful
        // ones.
        Converter<ResponseBody, APIError> converter =
                retrofit.responseBodyConverter(APIError.class, new Annotation[0]);
        try {
            APIError error = converter.convert(response.errorBody());
            // A body that fails to convert, or that converts without a message, falls through to
            // the fallback below.
            if (error != null && error.message() != null) return error;
        } catch (IOException | RuntimeException ignored) {
        }
        return new com.google.gson.Gson().fromJson("{\"message\":\"\"}", APIError.class);
    }
}
