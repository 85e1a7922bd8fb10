package com.brilaro.domain.entities

import com.brilaro.domain.entities.initial.packages.PackageType

/**
 * With no arguments, this describes no package: type NONE.
 */
data class PaymentPackage(
  // The package type
  val packageType: PackageType = PackageType.NONE,
  // Expiration date when the package will be expired
  val expirationDate: String = ""
)
