/* Stand-in for the directions client's base (see Routing): the travel modes. */
package com.directions.route;

public abstract class AbstractRouting {
    public enum TravelMode {
        /**
         * Only driving here; the library also has walking, biking and transit.
         */
        DRIVING
    }
}
