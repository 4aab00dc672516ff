/*
 * Holds one nullable bank id that other classes can read but never assign.
 */
package com.belrero.hncarLife.model.entity.user

class UserBankIdEntity {
    var everbrightBankid: Int? = null
        private set
}
