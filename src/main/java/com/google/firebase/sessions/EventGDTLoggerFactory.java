/*
 * Adapts a provider of a transport factory into EventGDTLogger instances. Each get() reads the
 * stored provider, casts the value to u4e28Lu4e28.ILil_2 and wraps it in a new EventGDTLogger, so
 * the transport value is fetched on every call.
 */
package com.google.firebase.sessions;

public final class EventGDTLoggerFactory implements ilIlIiI.ILil_2 {
   public final ilIlIiI.lu4e28Li1LL_2 transportFactoryProvider;

   public EventGDTLoggerFactory(ilIlIiI.lu4e28Li1LL_2 transportFactoryProvider) {
      this.transportFactoryProvider = transportFactoryProvider;
   }

   public static EventGDTLoggerFactory create(ilIlIiI.lu4e28Li1LL_2 transportFactoryProvider) {
      return new EventGDTLoggerFactory(transportFactoryProvider);
   }

   public static EventGDTLogger newEventGDTLogger(u4e28Lu4e28.ILil_2 transportFactoryProvider) {
      return new EventGDTLogger(transportFactoryProvider);
   }

   @Override
   public EventGDTLogger get() {
      return newEventGDTLogger((u4e28Lu4e28.ILil_2) this.transportFactoryProvider.get());
   }
}
