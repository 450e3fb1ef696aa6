package com.alralin.ui

/** How many actions a payment action sheet offers. */
enum class ActionMode { SINGLE_ACTION, DOUBLE_ACTION }
