/*
 * Immutable fields holding two version numbers and a map of further versions keyed by string; the
 * map is held as passed.
 */
package auth;

import java.util.Map;

/** The versions of the remote and the local auth module. */
final class ModuleSettings extends AuthConfig {
    final int remoteVersion;
    final int localVersion;
    final Map<String, Integer> moduleVersions;

    ModuleSettings(int remoteVersion, int localVersion, Map<String, Integer> moduleVersions) {
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
        this.moduleVersions = moduleVersions;
    }
}
