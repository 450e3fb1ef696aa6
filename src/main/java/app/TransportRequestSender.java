package app;

/**
 * Delivers a built request and reports the outcome through the callback.
 */
interface TransportRequestSender {
    void send(TransportRequest request, ScheduleCallback callback);
}
