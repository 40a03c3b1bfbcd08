package com.ixvovo.appwall.offer.model

/**
 * Whether an app wall entry is an app or a game; the values match the `type` keys of
 * applications.json.
 */
enum class AppType {
    /**
     * a_2 treats every value other than APP as GAME.
     */
    APP,
    GAME
}
