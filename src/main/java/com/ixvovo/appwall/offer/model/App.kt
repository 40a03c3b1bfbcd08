/*
 * One entry from the JSON asset; type decides whether it appears in the apps or games list.
 */
package com.ixvovo.appwall.offer.model

data class App(
    var name: String,
    var appId: String,
    var type: AppType,
    var iconName: String
)
