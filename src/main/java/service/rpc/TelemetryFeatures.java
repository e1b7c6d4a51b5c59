package service.rpc;

public abstract class TelemetryFeatures
{
  public final static G0.d_2 clientTelemetryFeature = new G0.d_2("CLIENT_TELEMETRY", 1L);
  /**
   * The array holds only the constant above, sharing that instance.
   */
  public final static G0.d_2[] features = new G0.d_2[]{clientTelemetryFeature};
}
