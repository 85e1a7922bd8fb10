/*
 * Groups links, packages, continents and themes into one immutable value; every list defaults to
 * empty, so an absent section still gives a usable object.
 */
package com.brilaro.domain.entities.initial

import com.brilaro.domain.entities.ThemeDomain
import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.packages.Package

data class Initial(
    val links: List<LinkDomain> = listOf(),
    val listPackages: List<Package> = listOf(),
    val continents: List<ContinentDomain> = listOf(),
    val themes: List<ThemeDomain> = listOf(),
)
