/*
 * Gson target for an error response: a message string plus an errors value whose JSON shape is not
 * fixed.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Errors {

    /**
     * Declared as Object, so Gson stores whatever JSON arrives, such as a map, a list, a string or
     * null. Callers must check the runtime type before they read it.
     */
    @Expose
    @SerializedName("errors")
    private Object errors;
    @Expose
    @SerializedName("message")
    private String message;

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
