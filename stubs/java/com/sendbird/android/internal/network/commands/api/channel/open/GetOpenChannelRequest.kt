package com.sendbird.android.internal.network.commands.api.channel.open

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.network.commands.api.channel.group.BaseGet
import com.sendbird.android.internal.utils.urlEncodeUtf8

/** Chat SDK replacement: an open channel by its url (the public path; [isInternal] asks no more of the server here). */
class GetOpenChannelRequest(channelUrl: String, @Suppress("UNUSED_PARAMETER") isInternal: Boolean) :
    BaseGet(String.format(API.OPENCHANNELS_CHANNELURL.publicUrl(), channelUrl.urlEncodeUtf8()), emptyMap(), null)
