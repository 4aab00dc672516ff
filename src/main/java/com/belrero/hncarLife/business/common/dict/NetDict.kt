/*
 * Declares the requests and results for car lookups. Each Intent names one fetch and its key:
 * brand for series, series and colour for models, series for colours. Each State other than Init
 * carries the fetched list with a heartbeat count.
 */
package com.belrero.hncarLife.business.common.dict

import com.belrero.hncarLife.model.common.entity.CarColorEntity
import com.belrero.hncarLife.model.common.entity.CarModelEntity
import com.belrero.hncarLife.model.common.entity.CarSeriesEntity
import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity

object NetDict {

    sealed class Intent{

        object EmpowerCarList : Intent() //赋能专区车辆列表

        //汽车车系
        class CarSeries(val brandId: Int) : Intent()

        //汽车模型
        class CarModel(val seriesId: Int, val color : String) : Intent()

        //汽车颜色
        class CarColor(val seriesId : Int) : Intent()
    }

    /**
     * Init holds no data. Every other state pairs a list with a heartbeat value set by whoever
     * builds it.
     */
    sealed class State {
        object Init : State()

        class EmpowerCarList(val data : List<LoveCarEntity>, val heartbeat : Int) : State()

        //汽车车系
        class CarSeries(val data: List<CarSeriesEntity>, val heartbeat: Int) : State()

        //汽车模型
        class CarModel(val data: List<CarModelEntity>, val heartbeat: Int) : State()

        //汽车颜色
        class CarColor(val data: List<CarColorEntity>, val heartbeat: Int) : State()
    }
}
