// Stand-in for Cobblemon's kinds of per-player data.
package com.cobblemon.mod.common.api.storage.player

enum class PlayerInstancedDataStoreTypes {
    GENERAL
}
