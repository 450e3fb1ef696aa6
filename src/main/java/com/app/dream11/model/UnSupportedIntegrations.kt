package com.app.dream11.model

/**
 * The integrations the client config marks as unsupported (ConfigData); no reader asks for its content.
 */
class UnSupportedIntegrations
