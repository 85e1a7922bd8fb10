/*
 * Holds one player's settings and sub-profiles, with defaults for every property, so Player()
 * yields a placeholder whose id is "-1". Among its own properties, only isLoginUser can be
 * reassigned. Permission checks read the package stored in playerProfile.
 */
package com.brilaro.domain.entities.player

import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.Device
import com.brilaro.domain.entities.Inviting
import com.brilaro.domain.entities.initial.packages.PermissionType

data class Player(
    val id: String = "-1",
    val biddingSystem: BiddingSystemType = BiddingSystemType.NONE,
    val language: String = "",
    val isSideKickOn: Boolean = false,
    val invitation: Inviting = Inviting(),
    val bridgeProfile: BridgeProfile = BridgeProfile(),
    val permissionProfile: PermissionProfile = PermissionProfile(),
    val personal: Personal = Personal(),
    val playerProfile: PlayerProfile = PlayerProfile(),
    val residence: Residence = Residence(),
    val devices: List<Device> = listOf(),
    var isLoginUser: Boolean = false
) {
    /**
     * Searches the profile's package permission list for an entry of the requested type. find
     * stops at the first match, so duplicates make no difference, and an empty list gives false.
     */
    fun havePermissions(permissionType: PermissionType): Boolean {
        return this.playerProfile.packageName.listPermission.find {
            it.type == permissionType
        } != null
    }
}
