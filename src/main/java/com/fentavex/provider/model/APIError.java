/*
 * Carries an error's status code and message behind two read-only accessors.
 */
package com.fentavex.provider.model;

public class APIError {

  private int statusCode;
  private String message;

  public String message() {
    return message;
  }

  public int status() {
    return statusCode;
  }
}
