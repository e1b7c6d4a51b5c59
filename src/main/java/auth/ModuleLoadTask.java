/*
 * Builds the clients for the auth module. It resolves the local and remote module versions once
 * per process and stores them in ModuleVersions, creates a GoogleApi client for each source whose
 * version is nonzero, and returns those clients with the versions in a ClientSettings.
 */
package auth;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.concurrent.Callable;

final class ModuleLoadTask implements Callable {
  private final ApiOptions options;
  private final Context context;

  public ModuleLoadTask(ApiOptions apiOptions, Context context) {
    this.options = apiOptions;
    this.context = context;
  }

  private final com.google.android.gms.common.api.GoogleApi createModule(boolean local, Context context) {
    // Each client gets its own clone of options, with enabled set to true for the local client and
    // false for the remote one.
    ApiOptions apiOptions = (ApiOptions) options.clone();
    apiOptions.enabled = local;
    return new AuthClient(
        context,
        FirebaseAuthApi.API,
        apiOptions,
        new com.google.android.gms.common.api.internal.ApiExceptionMapper());
  }

  @Override
  public final Object call() {
    // If either version is still -1, both are recomputed and stored together.
    if (ModuleVersions.remoteVersion == -1 || ModuleVersions.localVersion == -1) {
      int localVersion = DynamiteModule.getLocalVersion(context, "com.google.firebase.auth");
      int remoteVersion;
      // With no local module, the remote version is forced to 1 without an availability check, so
      // local 0 yields only a remote client.
      if (localVersion == 0) {
        remoteVersion = 1;
      } else {
        int availability =
            com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance()
                .isGooglePlayServicesAvailable(context, 12451000);
        // Only availability codes 0 and 2 query the remote version; any other code leaves it at 0,
        // so a local version of 5 then yields only a local client.
        remoteVersion =
            availability == 0 || availability == 2
                ? DynamiteModule.getRemoteVersion(context, "com.google.android.gms.firebase_auth")
                : 0;
      }
      ModuleVersions.remoteVersion = remoteVersion;
      ModuleVersions.localVersion = localVersion;
    }
    com.google.android.gms.common.api.GoogleApi localModule =
        ModuleVersions.localVersion != 0
            ? createModule(true, context)
            : null;
    com.google.android.gms.common.api.GoogleApi remoteModule =
        ModuleVersions.remoteVersion != 0
            ? createModule(false, context)
            : null;
    ModuleSettings moduleSettings =
        new ModuleSettings(
            ModuleVersions.remoteVersion,
            ModuleVersions.localVersion,
            Collections.emptyMap());
    return new ClientSettings(remoteModule, localModule, moduleSettings);
  }
}
