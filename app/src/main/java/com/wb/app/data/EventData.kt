/*
 * Holds the app's event message classes, each a data class with a nullable id defaulting to an
 * empty string, so instances compare by value and implement Serializable.
 */
package com.wb.app.data

import java.io.Serializable

object EventData {

    data class RefreshDataEvent(var id: String? = ""): Serializable

    data class HeadPhotoEvent(var id: String? = ""): Serializable

    data class MainActivityFinishEvent(var id: String? = ""): Serializable

    data class WalletInfoEvent(var id: String? = ""): Serializable

    data class RefreshMineEvent(var id: String? = ""): Serializable

    data class RefreshVipCardEvent(var id: String? = ""): Serializable

    data class RefreshMerMain1Event(var id: String? = ""): Serializable

    /**
     * Only this event carries a second field, msg, also nullable with an empty default, so
     * equality and copy cover both id and msg.
     */
    data class LoginEvent(var id: String? = "",var msg: String? = ""): Serializable

    data class RefreshMeRateEvent(var id: String? = ""): Serializable

}
