/*
 * Declares the CLIENT_TELEMETRY feature at version 1 and a one-element array containing it.
 */
package service.rpc;

public abstract class TelemetryFeatures
{
  public final static com.google.android.gms.common.Feature clientTelemetryFeature = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
  public final static com.google.android.gms.common.Feature[] features = new com.google.android.gms.common.Feature[]{clientTelemetryFeature};
}
