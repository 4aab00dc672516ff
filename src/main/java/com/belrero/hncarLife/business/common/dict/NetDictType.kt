/*
 * Names which dictionary list is wanted, each with a title; the car series, model and colour
 * variants also carry a LoveCarAddOrEditBean.
 */
package com.belrero.hncarLife.business.common.dict

import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean
import java.io.Serializable

/**
 * Being Serializable means that serialising a variant also serialises its addEntity.
 */
internal sealed class NetDictType(open val title: String) : Serializable {

  class EmpowerCarList(override val title: String) : NetDictType(title)

  class CarSeries(val addEntity: LoveCarAddOrEditBean, override val title: String) :
    NetDictType(title)

  class CarModel(val addEntity: LoveCarAddOrEditBean, override val title: String) :
    NetDictType(title)

  class CarColor(val addEntity: LoveCarAddOrEditBean, override val title: String) :
    NetDictType(title)

}
