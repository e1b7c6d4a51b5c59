/*
 * Shared cache of module versions, where -1 means not yet computed.
 */
package auth;

public abstract class ModuleVersions
{
  static int remoteVersion, localVersion;
  static {
    ModuleVersions.remoteVersion = -1;
    ModuleVersions.localVersion = -1;
  }
}
