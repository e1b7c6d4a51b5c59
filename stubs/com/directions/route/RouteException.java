/* Stand-in for the directions client's failure (see Routing). */
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
