/*
 * Takes a built TransportRequest plus a callback for its scheduling result; EventEncoder passes
 * every event it sends through this call.
 */
package app;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

interface TransportRequestSender {
    void send(TransportRequest request, TransportScheduleCallback callback);
}
