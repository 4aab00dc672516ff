/*
 * Holds the finer face limits that FaceConfigEntity carries in its normal property: illumination
 * bounds, occlusion values, head angles and blur.
 */
package com.belrero.hncarLife.model.entity.faceConfig

/**
 * All thirteen properties are required and non-null: the illumination bounds and the three angles
 * are Int, while the seven occlusion values and blur are Float.
 */
data class FaceConfigNormalEntity(val minIllum:Int,
                           val maxIllum:Int,
                           val leftEyeOcclusion:Float,
                           val rightEyeOcclusion:Float,
                           val noseOcclusion:Float,
                           val mouseOcclusion:Float,
                           val leftContourOcclusion:Float,
                           val rightContourOcclusion:Float,
                           val  chinOcclusion:Float,
                           val  pitch:Int,
                           val  yaw:Int,
                           val  roll:Int,
                           val  blur:Float
                           ){
}
