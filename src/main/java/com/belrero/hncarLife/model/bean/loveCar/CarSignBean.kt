/*
 * Holds the nullable id of a love car account.
 */
package com.belrero.hncarLife.model.bean.loveCar

class CarSignBean {
    var carMsgId: Int? = null  //爱车账号id
}
