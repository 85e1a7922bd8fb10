package com.brilaro.domain.exceptions

//You don't have skill level. Please, update your profile!
class UserSkillLevelNoneException : Throwable()
