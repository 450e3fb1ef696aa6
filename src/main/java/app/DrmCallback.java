package app;

import com.fentavio.storyly.exoplayer2.core.drm.MediaDrmCallbackException;

import java.util.UUID;

/**
 * Executes DRM provisioning and license requests, returning the server's response bytes.
 */
public interface DrmCallback {

    /**
     * Executes a provisioning request.
     */
    byte[] executeProvisionRequest(MediaDrmApi.ProvisionRequest request)
            throws MediaDrmCallbackException;

    /** Executes a key request. */
    byte[] executeKeyRequest(
            UUID uuid, MediaDrmApi.KeyRequest request) throws MediaDrmCallbackException;
}
