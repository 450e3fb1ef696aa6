/*
 * Holds one client's fixed settings and its shared mutable state: the version, factories and
 * registries passed in, a connection state that starts DISCONNECTED, and a reference-counted event
 * loop. acquire and release must be paired. The stateRef object doubles as the monitor that guards
 * refCount, counter and cached, while volatile fields may be read without that lock, as
 * postIfCached does.
 */
package o;

import com.hivemq.client.mqtt.MqttClientState;
import com.hivemq.client.mqtt.MqttVersion;

import java.util.concurrent.atomic.AtomicReference;

public class MqttClientContext implements CheckedTextViewCompat$Api16Impl {
   private final MqttVersion version;
   private volatile WindowInsetsControllerCompat$Impl20 impl;
   private final WindowInsetsAnimationCompat$Impl21 sourceFactory;
   private final HigherBounds higherBounds;
   private final Settings settings;
   private final Registry<MaximumVelocity> velocityRegistry;
   private final Registry<RampUpDuration> inbound;
   private final HintText hintText;
   /**
    * refCount counts current holders of the loop; counter only grows, once per acquire, and both
    * change only under the stateRef monitor.
    */
   private int refCount;
   private long counter;
   private volatile EventLoop cached;
   private volatile AnimationMask animationMask;
   /**
    * Its getter hands out the reference itself, so callers can change the connection state that
    * HaptikSDK$e reports.
    */
   private final AtomicReference<MqttClientState> stateRef;
   private Dispatcher dispatcher;
   private DrawerLayout$SimpleDrawerListener drawerListener;
   private boolean enabled;
   private boolean pending;

   public MqttClientContext(MqttVersion version, WindowInsetsControllerCompat$Impl20 impl, Dispatcher dispatcher, WindowInsetsAnimationCompat$Impl21 sourceFactory, HigherBounds higherBounds, Settings settings, Registry<MaximumVelocity> velocityRegistry, Registry<RampUpDuration> inbound) {
      this.version = version;
      this.impl = impl;
      this.sourceFactory = sourceFactory;
      this.higherBounds = higherBounds;
      this.settings = settings;
      this.velocityRegistry = velocityRegistry;
      this.inbound = inbound;
      this.hintText = ComponentFactory.INSTANCE.builder().context(this).build();
      this.stateRef = new AtomicReference<>(MqttClientState.DISCONNECTED);
      this.dispatcher = dispatcher;
   }

   public MqttVersion getVersion() {
      return version;
   }

   public WindowInsetsControllerCompat$Impl20 getImpl() {
      return impl;
   }

   public void setImpl(WindowInsetsControllerCompat$Impl20 consumer) {
      this.impl = consumer;
   }

   public WindowInsetsAnimationCompat$Impl21 getSourceFactory() {
      return sourceFactory;
   }

   public HigherBounds getHigherBounds() {
      return higherBounds;
   }

   public Settings getSettings() {
      return settings;
   }

   public Registry<MaximumVelocity> getVelocityRegistry() {
      return velocityRegistry;
   }

   public Registry<RampUpDuration> getInbound() {
      return inbound;
   }

   public HintText getHintText() {
      return hintText;
   }

   // Shares one event loop between users; each acquisition bumps the counter so a stale release is ignored.
   public EventLoop acquire() {
      EventLoop loop;
      synchronized(stateRef) {
         // Example: acquire (counter 1), then release queues teardown with snapshot 1, then
         // acquire again before it runs (counter 2); the queued task sees 2 and leaves the loop
         // cached.
         ++refCount;
         ++counter;
         loop = cached;
         if (loop == null) {
            // Only the first acquire after the loop was cleared builds one from sourceFactory's
            // two values.
            loop = EventLoopProvider.INSTANCE.acquire(sourceFactory.values(), sourceFactory.InstrumentAction());
            cached = loop;
         }
      }

      return loop;
   }

   public void release() {
      synchronized(stateRef) {
         // Only the release that brings refCount to zero schedules teardown; every release must
         // follow a matching acquire.
         if (--refCount == 0) {
            EventLoop loop = cached;
            long snapshot = counter;
            // Teardown is queued on the loop and rechecked under the monitor, so an acquire that
            // lands in between keeps the loop.
            loop.execute(() -> {
               synchronized(stateRef) {
                  if (snapshot == counter) {
                     cached = null;
                     EventLoopProvider.INSTANCE.release(sourceFactory.values());
                  }
               }
            });
         }
      }
   }

   /**
    * Same guarded teardown as the queued task, for a caller that holds the counter value it saw
    * earlier.
    */
   void releaseIfCurrent(long expected) {
      synchronized(stateRef) {
         if (expected == counter) {
            cached = null;
            EventLoopProvider.INSTANCE.release(sourceFactory.values());
         }

      }
   }

   public boolean postIfCached(Runnable command) {
      // Reading the volatile field once keeps the null check and the post on the same loop;
      // nothing is created when none is cached.
      EventLoop loop = cached;
      if (loop == null) {
         return false;
      } else {
         return InputConnectionCompat.valueOf(loop, command);
      }
   }

   @Override
   public MqttClientState HaptikSDK$e() {
      return stateRef.get();
   }

   public AtomicReference<MqttClientState> getStateRef() {
      return stateRef;
   }

   public AnimationMask getAnimationMask() {
      return animationMask;
   }

   public void setAnimationMask(AnimationMask mask) {
      animationMask = mask;
   }

   public Dispatcher getDispatcher() {
      return dispatcher;
   }

   public void setDispatcher(Dispatcher newDefaultDispatcher) {
      // Switching to a different dispatcher clears drawerListener; setting an equal one keeps it.
      if (!dispatcher.equals(newDefaultDispatcher)) {
         dispatcher = newDefaultDispatcher;
         drawerListener = null;
      }

   }

   public DrawerLayout$SimpleDrawerListener getDrawerListener() {
      return drawerListener;
   }

   public void setDrawerListener(DrawerLayout$SimpleDrawerListener drawerListener) {
      this.drawerListener = drawerListener;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean isPending() {
      return pending;
   }

   public void setPending(boolean pending) {
      this.pending = pending;
   }

   public static class Settings {
      /**
       * Shared instance returned by of whenever all three parts are null.
       */
      private static final Settings EMPTY = new Settings((ColumnSpan)null, (ButtonTintMode)null, (CurrentItemIndex)null);
      final ColumnSpan span;
      final ButtonTintMode mode;
      final CurrentItemIndex index;

      public static Settings of(ColumnSpan motSpanConfig, ButtonTintMode motDefaults, CurrentItemIndex lifecycle) {
         Object settings;
         // Example: of(null, null, null) twice yields the same EMPTY object, while of(span, null,
         // null) builds a new Settings on each call.
         if (motSpanConfig == null && motDefaults == null && lifecycle == null) {
            settings = EMPTY;
         } else {
            settings = new Settings(motSpanConfig, motDefaults, lifecycle);
         }

         return (Settings)settings;
      }

      /**
       * Private so instances come only from of.
       */
      private Settings(ColumnSpan span, ButtonTintMode mode, CurrentItemIndex index) {
         this.span = span;
         this.mode = mode;
         this.index = index;
      }

      public ColumnSpan getSpan() {
         return span;
      }

      public ButtonTintMode getMode() {
         return mode;
      }

      public CurrentItemIndex getIndex() {
         return index;
      }
   }
}
