/*
 * Paged result with page count, last-page flag and items, all nullable.
 */
package com.belrero.hncarLife.net

class PageData<T> {

    /**
     * Private setters leave these writable only inside the class or by reflection, as Gson does.
     */
    var totalPage: Int? = null
        private set
    var isLastPage: Boolean? = null
        private set
    var list: List<T>? = null
        private set

}
