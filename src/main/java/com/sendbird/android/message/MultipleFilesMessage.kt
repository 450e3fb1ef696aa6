/*
 * Models a message that carries several uploaded files, built in one of three ways: locally from
 * create params with a fresh request id and PENDING status, from a JSON object, or as a copy of
 * another multiple-files message aimed at a target channel. Files live in a private mutable list
 * and are handed out as a snapshot list. toJson writes files and params in the same shape the JSON
 * constructor reads, and copy relies on that round trip. Parse failures for files or params are
 * logged and give an empty list or null instead of throwing.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sendbird.android.user.Sender

/**
 * A file message that carries several uploaded files.
 */
public class MultipleFilesMessage : BaseFileMessage {

    override val requestId: String get() = reqId

    /** Contains the files information of this message. */
    public val files: List<UploadedFileInfo> get() = _files.toList()
    private val _files = mutableListOf<UploadedFileInfo>()

    internal var multipleFilesMessageCreateParams: MultipleFilesMessageCreateParams? = null
    /**
     * Returns null whenever sendingStatus.isFromServer is true, even if params were parsed from
     * JSON.
     */
    override val messageCreateParams: MultipleFilesMessageCreateParams?
        get() = if (sendingStatus.isFromServer) null else multipleFilesMessageCreateParams

    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: MultipleFilesMessageCreateParams
    ) : super(
        context = context,
        channelManager = channelManager,
        channel = channel,
        reqId = generateRequestId(),
        createdAt = System.currentTimeMillis(),
        sender = Sender.toSender(context.currentUser, channel.currentUserRole),
        sendingStatus = SendingStatus.PENDING
    ) {
        this.multipleFilesMessageCreateParams = params
    }

    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        obj: JsonObject
    ) : super(context, channelManager, obj) {
        // "files" may be missing, JSON null, a primitive or an array. A primitive goes through
        // convertOrLog and gives null, and missing or JSON null gives null. Any other exception is
        // logged by Logger.d and gives null. Entries that are not objects are dropped, and orEmpty
        // turns every null result into an empty list.
        val originalFiles = runCatching {
            val element = obj.get("files")
            if (element is JsonPrimitive) {
                element.convertOrLog("JsonArray") { it.asJsonArray }
            } else {
                element.takeIf { it !is JsonNull }?.asJsonArray
            }
        }.onFailure(Logger::d).getOrNull()?.mapNotNull { jsonElement ->
            jsonElement.convertOrLog("JsonObject") { it.asJsonObject }
        }.orEmpty()
        _files.addAll(originalFiles.map { UploadedFileInfo(context, it) })

        val paramsObj = runCatching {
            val element = obj.get("params")
            if (element is JsonPrimitive) {
                element.convertOrLog("JsonObject") { it.asJsonObject }
            } else {
                element.takeIf { it !is JsonNull }?.asJsonObject
            }
        }.onFailure(Logger::d).getOrNull()

        // Gson maps the params object straight onto MultipleFilesMessageCreateParams; when
        // "params" is absent or unreadable the field stays null.
        multipleFilesMessageCreateParams = paramsObj?.let {
            GsonHolder.gson.fromJson(it, MultipleFilesMessageCreateParams::class.java)
        }
    }

    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        targetChannel: BaseChannel,
        originalMessage: MultipleFilesMessage
    ) : super(
        context = context,
        channelManager = channelManager,
        channel = targetChannel,
        reqId = generateRequestId(),
        createdAt = System.currentTimeMillis(),
        sender = Sender.toSender(context.currentUser, targetChannel.currentUserRole),
        sendingStatus = SendingStatus.PENDING,
        originMessage = originalMessage
    ) {
        // The new message shares the original's UploadedFileInfo objects rather than copies of
        // them.
        _files.addAll(originalMessage.files)
        // Params are rebuilt from each already uploaded file's URL, name, type, size and thumbnail
        // bounds, so no local file is needed.
        this.multipleFilesMessageCreateParams = MultipleFilesMessageCreateParams(
            file = originalMessage.files.map { fileInfo ->
                UploadableFileInfo(
                    fileUrl = fileInfo.url,
                    fileName = fileInfo.fileName,
                    mimeType = fileInfo.fileType,
                    fileSize = fileInfo.fileSize,
                    thumbnailSizes = fileInfo.thumbnails.map {
                        ThumbnailSize(it.maxWidth, it.maxHeight)
                    }
                )
            }
        )
    }

    override fun isResendable(): Boolean = super.isResendable()
    /**
     * Auto-resend is off for this type regardless of state, while manual resend follows the base
     * rule.
     */
    override fun isAutoResendable(): Boolean = false

    override fun toJson(): JsonObject {
        return super.toJson().apply {
            // The ordinary file-message type is written, and the is_multiple_files_message flag
            // next to it marks the multi-file form.
            addProperty("type", MessageType.FILE_MESSAGE.value)
            addProperty("is_multiple_files_message", true)
            addIfNotEmpty("files", files.map { it.toJson() })
            addIfNonNull("params", multipleFilesMessageCreateParams?.let { GsonHolder.gson.toJsonTree(it) })
        }
    }

    override fun copy(): MultipleFilesMessage {
        // The copy is rebuilt from toJson through the JSON constructor, and this message's _extras
        // entries are then added to the copy's map.
        val extras = this._extras
        return MultipleFilesMessage(context, channelManager, toJson()).also { it._extras.putAll(extras) }
    }
}

// Converts the element, logging a type mismatch (except for JSON null) and returning null on failure.
private inline fun <T> JsonElement.convertOrLog(typeName: String, convert: (JsonElement) -> T): T? =
    try {
        convert(this)
    } catch (e: Exception) {
        // A JSON null gives null without a log line; only other mismatches are logged.
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : $typeName, actual: $this")
        }
        null
    }
