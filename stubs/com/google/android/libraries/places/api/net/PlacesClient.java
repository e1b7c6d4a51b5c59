/*
 * Stand-in for the Places client (see Places). The table below is the whole world it knows:
 * a prediction is every address whose text holds the query, and a place is one of them by id.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
    /** Place id, street number, street, city, state code, state, zip code, latitude, longitude. */
    private static final String[][] ADDRESSES = {
            {"pl-1", "120", "Pine Street", "Springfield", "IL", "Illinois", "62701", "39.7990", "-89.6440"},
            {"pl-2", "45", "Lake Shore Drive", "Chicago", "IL", "Illinois", "60611", "41.8960", "-87.6180"},
            {"pl-3", "8", "Market Street", "San Francisco", "CA", "California", "94103", "37.7890", "-122.4010"},
            {"pl-4", "300", "Main Street", "Austin", "TX", "Texas", "78701", "30.2680", "-97.7430"},
            {"pl-5", "77", "Maple Avenue", "Denver", "CO", "Colorado", "80203", "39.7310", "-104.9830"},
    };

    private static String text(String[] address) {
        return address[1] + " " + address[2] + ", " + address[3] + ", " + address[4] + " " + address[6] + ", USA";
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery().toLowerCase(Locale.US).trim();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (String[] address : ADDRESSES) {
            if (text(address).toLowerCase(Locale.US).contains(query)) {
                predictions.add(new AutocompletePrediction(address[0], text(address)));
            }
        }
        // Already complete here; the SDK's task completes later, after a network request.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (String[] address : ADDRESSES) {
            if (!address[0].equals(request.getPlaceId())) continue;
            List<AddressComponent> components = Arrays.asList(
                    new AddressComponent(address[1], address[1], "street_number"),
                    new AddressComponent(address[2], address[2], "route"),
                    new AddressComponent(address[3], address[3], "locality"),
                    new AddressComponent(address[5], address[4], "administrative_area_level_1"),
                    new AddressComponent(address[6], address[6], "postal_code"));
            LatLng latLng = new LatLng(Double.parseDouble(address[7]), Double.parseDouble(address[8]));
            return Tasks.forResult(new FetchPlaceResponse(new Place(components, latLng)));
        }
        return Tasks.forException(new ApiException(new Status(9011, "Place not found: " + request.getPlaceId())));
    }
}
