/*
 * Holds one permission's type and display name, defaulting to NONE.
 */
package com.brilaro.domain.entities.initial.packages

data class Permission(
    val type: PermissionType = PermissionType.NONE,
    val name:String=""
)
