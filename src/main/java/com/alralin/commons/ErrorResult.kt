/*
 * Makes a payment error both throwable and JSON-serialisable: Throwable(description) lets Rx
 * onError carry it, and @JsonAdapter makes Gson use the nested JsonForm wherever an ErrorResult is
 * written or read.
 */
package com.alralin.commons

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A payment failure with the server's (or the SDK's own "FExxx") code and its text; thrown through
 * the Rx chains and handed back as JSON in [Result] to the calling app (only code and description
 * travel, not the stack).
 */
@JsonAdapter(ErrorResult.JsonForm::class)
class ErrorResult(val code: String, val description: String) : Throwable(description) {

    companion object {
        @JvmStatic
        fun unknown(): ErrorResult = ErrorResult("FE000", "Something went wrong")

        @JvmStatic
        fun userCancelled(): ErrorResult = ErrorResult("FE002", "User cancelled the payment")
    }

    class JsonForm : TypeAdapter<ErrorResult>() {
        override fun write(out: JsonWriter, value: ErrorResult?) {
            // A null value is written as JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue()
                return
            }
            // Example: ErrorResult("FE002", "User cancelled the payment") becomes
            // {"code":"FE002","description":"User cancelled the payment"}.
            out.beginObject().name("code").value(value.code).name("description").value(value.description).endObject()
        }

        override fun read(reader: JsonReader): ErrorResult? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // A key missing from the object leaves its field empty instead of failing the read.
            var code = ""
            var description = ""
            reader.beginObject()
            while (reader.hasNext()) {
                // Other keys are dropped with skipValue, which also skips nested objects or
                // arrays, so extra fields do not break parsing.
                when (reader.nextName()) {
                    "code" -> code = reader.nextString()
                    "description" -> description = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ErrorResult(code, description)
        }
    }
}
