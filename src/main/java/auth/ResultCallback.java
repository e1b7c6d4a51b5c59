/*
 * Single-method callback that receives a result object together with its Status.
 */
package auth;

import com.google.android.gms.common.api.Status;

interface ResultCallback {
    void onComplete(Object obj, Status status);
}
