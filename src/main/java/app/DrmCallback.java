/*
 * Declares how provisioning and key requests for a DRM scheme UUID are executed; each returns
 * response bytes or throws MediaDrmCallbackException.
 */
package app;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

public interface DrmCallback {

    /**
     * Executes a provisioning request.
     */
    byte[] executeProvisionRequest(ExoMediaDrm.ProvisionRequest request)
            throws MediaDrmCallbackException;

    /** Executes a key request. */
    byte[] executeKeyRequest(
            UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException;
}
