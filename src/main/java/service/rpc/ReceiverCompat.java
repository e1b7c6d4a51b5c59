/*
 * Registers a broadcast receiver, adding the exported flag when SdkLevel.atLeastT() is true and
 * using the call without flags otherwise.
 */
package service.rpc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverCompat extends androidx.core.content.ContextCompat
{
  public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
    if (SdkLevel.atLeastT()) {
      // Context.RECEIVER_EXPORTED exists only from API 33.
      return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
    return context.registerReceiver(broadcastReceiver, intentFilter);
  }
}
