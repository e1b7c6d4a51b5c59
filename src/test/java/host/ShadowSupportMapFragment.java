/*
 * Host stand-in: the map renderer that Google Play services loads into SupportMapFragment, which
 * these machines lack. The fragment shows a plain view, and getMapAsync hands the real GoogleMap a
 * delegate that accepts every call (markers, lines, camera moves) and draws nothing.
 */
package host;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare FrameLayout, so the fragment's view inflates without Play services' map view; it
        // draws nothing.
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // Runs before onMapReady is posted, so the callback starts only after both factories have
        // been given their proxies.
        CameraUpdateFactory.zza(accepting(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(accepting(zze.class));
        GoogleMap map = new GoogleMap(accepting(IGoogleMapDelegate.class));
        // Posted, so onMapReady runs after getMapAsync returns, once the main looper runs it.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** An object of the interface that accepts every call; what it returns accepts them too. */
    @SuppressWarnings("unchecked")
    private static <T> T accepting(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returned = method.getReturnType();
            // Identity equality and identity hash keep proxies usable as map keys and in sets.
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            // Primitive results need a value, because a proxy handler that returns null for a
            // primitive return type throws NullPointerException.
            if (returned == boolean.class) return false;
            if (returned == int.class) return 0;
            if (returned == float.class) return 0f;
            if (returned == double.class) return 0d;
            if (returned == long.class) return 0L;
            // toString gives the interface's simple name, for example IGoogleMapDelegate; other
            // string calls get an empty string.
            if (returned == String.class) return method.getName().equals("toString") ? type.getSimpleName() : "";
            // Interface results get a new accepting proxy, so chained calls keep working; each
            // call builds another, so two calls never return the same object.
            if (returned.isInterface()) return accepting(returned);
            // Void methods and class or array results get null.
            return null;
        });
    }
}
