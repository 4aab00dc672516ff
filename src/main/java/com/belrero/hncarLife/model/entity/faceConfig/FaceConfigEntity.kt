/*
 * Groups face-check settings into one immutable record and nests a FaceConfigNormalEntity for the
 * finer per-image limits.
 */
package com.belrero.hncarLife.model.entity.faceConfig

/**
 * No property has a default or allows null, so every value must be supplied at construction,
 * including the list and the nested record; the quality values are strings, not numbers.
 */
data class FaceConfigEntity(val onlineImageQuality:String,
                            val onlineLivenessQuality:String,
                            val version:String,
                            val solutionType:String,
                            val planID:String,
                            val faceActionNum:Int,
                            val faceLivenessType:Int,
                            val faceVerifyAction:List<String>,
                            val livenessThreshold:Float,
                            val  collection:Int,
                            val policeCheck:Int,
                            val policeThreshold:Int,
                            val  normal:FaceConfigNormalEntity){
}
