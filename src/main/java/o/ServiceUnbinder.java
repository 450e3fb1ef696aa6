/*
 * Unbinds a ServiceConnector from its service when one is bound. It logs the step, clears the
 * binding state, drops the service reference and notifies listeners. completeUnbind is called
 * whether or not a service was bound.
 */
package o;

final class ServiceUnbinder extends ServiceTask {

    final ServiceConnector owner;

    ServiceUnbinder(final ServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        final ServiceConnector owner = this.owner;
        if (ServiceConnector.getService(owner) != null) {
            ServiceConnector.getLogger(owner).log("Unbind from service.");
            ServiceConnector.getContext(this.owner).unbindService(ServiceConnector.getServiceConnection(this.owner));
            ServiceConnector.resetBinding(this.owner);
            ServiceConnector.setService(this.owner, null);
            ServiceConnector.notifyUnbound(this.owner);
        }
        // Runs even when no service was held, so the unbind request always completes.
        ServiceConnector.completeUnbind(this.owner);
    }
}
