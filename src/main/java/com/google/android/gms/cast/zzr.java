/*
 * Client contract extending HasApiKey. It registers zzq connection callbacks, sends a string
 * message on a namespace and sets a receive callback per namespace, with the sending and
 * registering methods returning Task results.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.tasks.Task;

@ShowFirstParty
public interface zzr extends HasApiKey {
   void addConnectionCallback(zzq callback);

   double zza();

   boolean zzl();

   boolean zzm();

   Task sendMessage(String namespace, String message);

   Task setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback);

   Task zze();

   Task zzf();

   Task zzg(String applicationId);
}
