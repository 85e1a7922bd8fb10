/*
 * Maps numeric ids to platforms, and any unknown id gives NONE.
 */
package com.brilaro.domain.entities

enum class PlatformDomain(val id: Int) {
  NONE(-1),
  ANDROID(1),
  IOS(2);

  companion object {
      fun from(id: Int): PlatformDomain {
          return values().firstOrNull { it.id == id } ?: NONE
      }
  }
}
