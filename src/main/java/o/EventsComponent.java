/*
 * Dependency component in EventsScope that supplies ScreenTicks, assembled through Builder from an
 * EventsModule.
 */
package o;

import com.dream.sports.events.di.EventsModule;

@EventsScope
public interface EventsComponent {
   ScreenTicks getTicks();

   public interface Builder {
      Builder module(EventsModule module);

      EventsComponent build();
   }
}
