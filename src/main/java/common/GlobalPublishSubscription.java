/*
 * A publish subscription with no filter or callback set by its constructor; on cancel it first
 * removes itself from its owner's global publish flows, then runs the base cancel.
 */
package common;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;

public class GlobalPublishSubscription extends PublishSubscription {

  private MqttGlobalPublishFilter publishFilter;
  private EntryList.Entry<GlobalPublishSubscription> callback;

  @Override
  void onCancel() {
    // The flow's removal comes before the base cancel step runs.
    owner.publishFlows.removeGlobal(this);
    super.onCancel();
  }

  protected GlobalPublishSubscription() {
    super(null, null, null, false);
  }

  MqttGlobalPublishFilter getPublishFilter() {
    return publishFilter;
  }

  EntryList.Entry<GlobalPublishSubscription> getCallback() {
    return callback;
  }
}
