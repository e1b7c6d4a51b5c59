package service.rpc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverCompat extends androidx.core.content.ContextCompat
{
  public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
    // The flags argument to registerReceiver exists only from Android 13; older releases take the
    // two-argument form.
    if (SdkLevel.atLeastT()) {
      // Flag 2 marks the receiver as exported.
      return context.registerReceiver(broadcastReceiver, intentFilter, true != SdkLevel.atLeastT() ? 0 : 2);
    }
    return context.registerReceiver(broadcastReceiver, intentFilter);
  }
}
