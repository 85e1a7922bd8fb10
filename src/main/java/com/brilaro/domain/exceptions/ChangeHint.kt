package com.brilaro.domain.exceptions

/*
* This bid was PASS. You can change Hint at this screen.
* */
class ChangeHint : Throwable(){
}
