/*
 * Request codes used with startActivityForResult to tell results apart.
 */
package com.brilaro.device.util.appUtils.getPhoto

enum class TypePlacePhoto (val id : Int){
    CAMERA(0), GALLERY(1),REMOVE_PICTURE(3)
}
