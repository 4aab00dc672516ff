/*
 * Pairs a date with a mutable list of VideoEntity items; both start null, and their private
 * setters leave outside code read-only access.
 */
package com.belrero.hncarLife.model.entity.loveCar

class VideoListEntity(){
    var date:String?=null
        private set
    var visualAudioList:MutableList<VideoEntity>? = null
        private set
}
