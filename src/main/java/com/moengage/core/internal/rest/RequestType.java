/*
 * RestClient passes the constant's name as the connection's request method.
 */
package com.moengage.core.internal.rest;

/**
 * HTTP method of a {@link Request}.
 */
public enum RequestType {
    GET,
    POST
}
