/*
 * Describes one typed link; url is the only field that can be reassigned after construction.
 */
package com.brilaro.domain.entities.initial.links

data class LinkDomain(
    val type: LinkType = LinkType.NONE,
    var url: String = "",
    val title: String = "",
)
