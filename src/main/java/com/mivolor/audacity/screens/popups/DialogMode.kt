package com.mivolor.audacity.screens.popups

/**
 * What an interrupt dialog shows; sent to InterruptDialogActivity as the interrupt_alert_type extra.
 */
enum class DialogMode {
    /**
     * fromString matches constants by name through valueOf, so renaming one breaks extras already
     * sent.
     */
    SquadBadgeUnlock,
    ChannelMessage;

    companion object {
        /**
         * Returns null instead of throwing when the string matches no constant, so a bad extra
         * can't crash the screen.
         */
        fun fromString(string: String): DialogMode? = runCatching { valueOf(string) }.getOrNull()
    }
}
