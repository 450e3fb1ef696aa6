/*
 * Callback contract: four lifecycle hooks, a bare onEvent, and onUpdate carrying a Wrapper.
 */
package o;

public interface ConnectionListener {
   void onStart();

   void onStop();

   void onResume();

   void onPause();

   void onEvent();

   void onUpdate(Wrapper wrapper);
}
