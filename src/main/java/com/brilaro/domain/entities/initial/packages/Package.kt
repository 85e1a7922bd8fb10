/*
 * Pairs a package type and name with its granted permission list.
 */
package com.brilaro.domain.entities.initial.packages

data class Package(
    var packageType: PackageType = PackageType.NONE,
    var name: String = "",
    var listPermission: List<Permission> = listOf()
)
