/* Stand-in for the directions client's listener (see Routing). */
package com.directions.route;

import java.util.ArrayList;

public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex);

    void onRoutingCancelled();
}
