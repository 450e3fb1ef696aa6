package com.sendbird.android.message

/** Chat SDK replacement: the input kinds of a form field, by their wire value. */
enum class FormFieldInputType(val value: String) {
    TEXT("text"), PHONE("phone"), EMAIL("email"), PASSWORD("password"), NUMBER("number"), ANY("any");

    companion object {
        /** The kind of a wire value; unknown or missing values are ANY. */
        @JvmStatic
        fun from(value: String?): FormFieldInputType = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: ANY
    }
}
