package com.app.dream11.core.service;

/**
 * The app's HTTP API (a Retrofit service interface: HttpServiceProvider hands it out); it holds
 * the calls the built code makes, none so far.
 */
public interface HttpInterface {
}
